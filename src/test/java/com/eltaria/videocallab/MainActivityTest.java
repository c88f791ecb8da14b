/*
 * Robolectric test that drives MainActivity through its binding. It saves a name first and checks
 * the label, then opens and closes the drawer and confirms that each click queues the expected
 * intent. Started activities are not run: next() pops them from the shadow application in order,
 * so each check must follow its own click.
 */
package com.eltaria.videocallab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.core.view.GravityCompat;

import com.eltaria.videocallab.profile.ProfileActivity;
import com.eltaria.videocallab.terms_condition.TermsConditionActivity;
import com.eltaria.videocallab.user.UserTypeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Robolectric draws nothing, so the drawer's slide is moved on by hand once its time is up.
     */
    private void settle(MainActivity main) {
        // Lets one second of scheduled main-thread work run on the paused looper clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll steps the drawer's slide, which a real frame would do; without it the
        // drawer would not reach its final state.
        main.binding.drawerView.computeScroll();
        // Runs anything the last scroll step posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheNameAndOpensEachItem() {
        // Saved before the activity is built, because onCreate reads the name only once.
        new AppPreferance(RuntimeEnvironment.getApplication()).setName("Ann");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Ann", main.binding.tvName.getText().toString());

        main.binding.mainview.ivDrawer.performClick();
        settle(main);
        assertTrue(main.binding.drawerView.isDrawerOpen(GravityCompat.START));
        main.binding.llMain.performClick();
        settle(main);
        assertFalse(main.binding.drawerView.isDrawerOpen(GravityCompat.START));

        main.binding.mainview.ivStartMatch.performClick();
        assertEquals(UserTypeActivity.class.getName(), next().getComponent().getClassName());
        main.binding.llUser.performClick();
        assertEquals(ProfileActivity.class.getName(), next().getComponent().getClassName());
        main.binding.llTerms.performClick();
        assertEquals(TermsConditionActivity.class.getName(), next().getComponent().getClassName());

        main.binding.llShare.performClick();
        // The started intent is the chooser; the share intent sits inside its EXTRA_INTENT.
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.eltaria.videocallab",
                share.getStringExtra(Intent.EXTRA_TEXT));
        main.binding.llRate.performClick();
        Intent rate = next();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The id in the URI is whatever getPackageName returns in the test build.
        assertEquals("market://details?id=com.eltaria.videocallab", rate.getDataString());
    }
}
