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

@RunWith(RobolectricTestRunner.class)
public class UserTypeActivityTest {
    @Test
    public void eachChoiceOpensTheCallScreenWithItsType() {
        new AppPreferance(RuntimeEnvironment.getApplication()).setADS("{\"go_banner\":\"unit\",\"fb_intertitial\":\"i\"}");
        UserTypeActivity choice = Robolectric.buildActivity(UserTypeActivity.class).setup().get();

        choice.binding.ivMale.performClick();
        Intent male = shadowOf(choice).getNextStartedActivity();
        assertEquals(CallNowActivity.class.getName(), male.getComponent().getClassName());
        assertEquals("boys", male.getStringExtra("TYPE"));

        choice.binding.ivFemale.performClick();
        assertEquals("girls", shadowOf(choice).getNextStartedActivity().getStringExtra("TYPE"));

        choice.binding.ivBack.performClick();
        assertTrue(choice.isFinishing());
    }
}
