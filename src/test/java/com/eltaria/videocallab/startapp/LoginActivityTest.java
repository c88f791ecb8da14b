/*
 * Tests which ad shows on the start screen, chosen by the stored go_banner placement. A non-empty
 * unit shows the native template and leaves the banner container empty. An empty one shows the
 * Facebook native layout and adds an AdView to the container. start() saves the placements JSON
 * before building, so they are already stored when the activity is created.
 */
package com.eltaria.videocallab.startapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.eltaria.videocallab.AppPreferance;
import com.eltaria.videocallab.Launch;
import com.eltaria.videocallab.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity start(String goBanner) {
        // Only go_banner varies; the other placements are fixed short values.
        new AppPreferance(RuntimeEnvironment.getApplication()).setADS("{\"go_banner\":\"" + goBanner
                + "\",\"fb_banner\":\"b\",\"fb_native\":\"n\",\"fb_intertitial\":\"i\"}");
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void googlePlacementShowsTheTemplateAndStartOpensMain() throws Exception {
        LoginActivity login = start("unit");
        assertEquals(View.GONE, login.binding.facebook.llNative.getVisibility());
        assertEquals(View.VISIBLE, login.binding.myTemplate.getVisibility());
        assertEquals(0, login.binding.bannerContainer.getChildCount());
        // The interstitial's listener is given to its load, which reports to it.
        assertTrue(ShadowLog.getLogsForTag("LoginActivity").stream()
                .anyMatch(log -> log.msg.equals("Interstitial ad failed to load: No fill")));

        login.binding.ivStartApp.performClick();
        // The start button opens MainActivity; awaitStarted idles so any posted work runs first.
        assertEquals(MainActivity.class.getName(), Launch.awaitStarted().getComponent().getClassName());
    }

    @Test
    public void emptyGooglePlacementShowsTheFacebookBanner() {
        LoginActivity login = start("");
        assertEquals(View.GONE, login.binding.myTemplate.getVisibility());
        assertEquals(View.VISIBLE, login.binding.facebook.llNative.getVisibility());
        // Exactly one child: the banner view added for the empty Google placement.
        assertEquals(1, login.binding.bannerContainer.getChildCount());
        assertTrue(login.binding.bannerContainer.getChildAt(0) instanceof com.facebook.ads.AdView);
    }
}
