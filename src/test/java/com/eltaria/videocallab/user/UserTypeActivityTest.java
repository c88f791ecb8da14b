/*
 * Drives the user-type screen under Robolectric. With ad placements stored first, it checks that
 * the interstitial's failed load is logged. It then checks that tapping the male and female images
 * each starts CallNowActivity with TYPE "boys" or "girls", and that back finishes the screen.
 */
package com.eltaria.videocallab.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.eltaria.videocallab.AppPreferance;
import com.eltaria.videocallab.call.CallNowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UserTypeActivityTest {
    @Test
    public void eachChoiceOpensTheCallScreenWithItsType() {
        // The placements are saved before the activity is built, so they are already in the
        // preferences when its setup runs.
        new AppPreferance(RuntimeEnvironment.getApplication()).setADS("{\"go_banner\":\"unit\",\"fb_intertitial\":\"i\"}");
        UserTypeActivity choice = Robolectric.buildActivity(UserTypeActivity.class).setup().get();
        // The interstitial's listener is given to its load, which reports to it.
        assertTrue(ShadowLog.getLogsForTag("UserTypeActivity").stream()
                .anyMatch(log -> log.msg.equals("Interstitial ad failed to load: No fill")));

        choice.binding.ivMale.performClick();
        // getNextStartedActivity removes the intent it returns from Robolectric's queue, so the
        // later call at the female click sees only that click's intent.
        Intent male = shadowOf(choice).getNextStartedActivity();
        assertEquals(CallNowActivity.class.getName(), male.getComponent().getClassName());
        assertEquals("boys", male.getStringExtra("TYPE"));

        choice.binding.ivFemale.performClick();
        assertEquals("girls", shadowOf(choice).getNextStartedActivity().getStringExtra("TYPE"));

        choice.binding.ivBack.performClick();
        assertTrue(choice.isFinishing());
    }
}
