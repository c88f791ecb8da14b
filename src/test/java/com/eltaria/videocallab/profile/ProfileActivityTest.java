/*
 * Tests registration on the profile screen against the local ApiServer, which setUp starts and
 * tearDown stops around every test. open() sets ANDROID_ID before building the activity. saved()
 * reads the same private preferences file that AppPreferance writes. The cases cover a successful
 * submit, the empty-name error, a request the server rejects, and the offline alert.
 */
package com.eltaria.videocallab.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.widget.TextView;

import com.eltaria.videocallab.Launch;
import com.eltaria.videocallab.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    private ApiServer server;
    private ProfileActivity profile;

    @Before
    public void setUp() throws Exception {
        server = Launch.startServer();
    }

    private void open(String androidId) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, androidId);
        // Built with no intent extras; the ANDROID_ID set just above must already be in place.
        profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String saved(String key) {
        // Returns null when the key was never written, which the rejected-request test relies on.
        return profile.getSharedPreferences("videocallab", Context.MODE_PRIVATE).getString(key, null);
    }

    @Test
    public void registersTheNameAndOpensMain() throws Exception {
        open("device-1");
        profile.binding.edtFirstName.setText("Ann");
        profile.binding.btnSubmit.performClick();

        // awaitStarted idles until the createUser callback has started MainActivity.
        assertEquals(MainActivity.class.getName(), Launch.awaitStarted().getComponent().getClassName());
        assertEquals("Ann", saved("NAME"));
        // Any non-empty token passes; its content is not checked.
        assertFalse(saved("JWT").isEmpty());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void emptyNameIsAnErrorUntilTyping() throws Exception {
        open("device-1");
        profile.binding.btnSubmit.performClick();
        assertEquals("Please enter first name", profile.binding.tlFirst.getError().toString());
        // An empty name sends no request, so nothing starts even after idling.
        assertNull(Launch.awaitStarted());

        profile.binding.edtFirstName.setText("A");
        // Typing clears the field error without another submit.
        assertNull(profile.binding.tlFirst.getError());
    }

    @Test
    public void aRejectedRequestSavesNothingAndStays() throws Exception {
        // No ANDROID_ID: the server refuses a user without uniqid.
        open(null);
        // After the refusal no token is stored and the screen stays open.
        profile.binding.edtFirstName.setText("Ann");
        profile.binding.btnSubmit.performClick();

        assertNull(Launch.awaitStarted());
        assertNull(saved("JWT"));
        assertFalse(profile.isFinishing());
    }

    @Test
    public void offlineShowsTheConnectionDialog() {
        open("device-1");
        // A null active network takes the offline branch before any request is made.
        shadowOf((ConnectivityManager) profile.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        profile.binding.edtFirstName.setText("Ann");
        profile.binding.btnSubmit.performClick();

        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Please enable your Internet connection !", message.getText().toString());
    }
}
