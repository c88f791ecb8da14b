/*
 * Tests the call screen's three outcomes. A served video opens CallConnectActivity with the URL
 * and type, a failed request hides the loader without leaving, and no network shows the alert.
 * open() fixes ANDROID_ID and the girls type before building. call() also clicks and checks that
 * the loader appeared, since the answer arrives later.
 */
package com.eltaria.videocallab.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.eltaria.videocallab.Launch;
import com.eltaria.videocallab.connect.CallConnectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CallNowActivityTest {
    private CallNowActivity open() {
        // Written before building, because onCreate reads ANDROID_ID only once.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallNowActivity.class).putExtra("TYPE", "girls");
        return Robolectric.buildActivity(CallNowActivity.class, intent).setup().get();
    }

    private CallNowActivity call() {
        CallNowActivity call = open();
        call.binding.ivCallNow.performClick();
        // Checked right after the click: the request is only enqueued, so no callback has run yet.
        assertEquals(View.VISIBLE, call.binding.animationView.getVisibility());
        return call;
    }

    @Test
    public void callGetsAVideoOfTheTypeAndConnects() throws Exception {
        ApiServer server = Launch.startServer();
        try {
            CallNowActivity call = call();
            // awaitStarted keeps idling the main looper, so the Retrofit callback posted there can
            // run.
            Intent next = Launch.awaitStarted();
            assertEquals(CallConnectActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("https://media.example/girls/1.mp4", next.getStringExtra("VIDEO"));
            assertEquals("girls", next.getStringExtra("TYPE"));
            assertEquals(View.GONE, call.binding.animationView.getVisibility());

            // onBackPressed finishes this activity.
            call.binding.ivBack.performClick();
            assertTrue(call.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void failureHidesTheLoaderAndStays() throws Exception {
        // No server is started here, so the request fails and onFailure runs.
        CallNowActivity call = call();
        assertNull(Launch.awaitStarted());
        assertEquals(View.GONE, call.binding.animationView.getVisibility());
    }

    @Test
    public void offlineShowsTheConnectionDialog() {
        CallNowActivity call = open();
        // A null active network makes isNetworkConnected false, which takes the alert branch.
        shadowOf((ConnectivityManager) call.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        call.binding.ivCallNow.performClick();

        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Please enable your Internet connection !", message.getText().toString());
        // When offline, the loader is never made visible.
        assertEquals(View.GONE, call.binding.animationView.getVisibility());
    }
}
