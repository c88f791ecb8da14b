/*
 * Builds the terms screen under Robolectric and checks three things: its WebView has JavaScript
 * on, it was asked to load the policy page, and the back icon finishes the activity.
 */
package com.eltaria.videocallab.terms_condition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TermsConditionActivityTest {
    @Test
    public void loadsThePolicyWithJavaScriptAndGoesBack() {
        TermsConditionActivity terms = Robolectric.buildActivity(TermsConditionActivity.class).setup().get();
        assertTrue(terms.binding.webview.getSettings().getJavaScriptEnabled());
        // Robolectric's shadow WebView records the URL passed to it instead of fetching it, so
        // this checks the address that was requested, not that the page arrived.
        assertEquals("https://policy-host.example/2022/07/privacy-policy-we-have-built-app-app-as.html",
                shadowOf(terms.binding.webview).getLastLoadedUrl());

        terms.binding.ivBack.performClick();
        assertTrue(terms.isFinishing());
    }
}
