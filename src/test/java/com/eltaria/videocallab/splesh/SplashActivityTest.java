/*
 * Tests how the splash screen loads ads. When placements are served, it stores them as JSON in
 * preferences, opens LoginActivity and finishes. With an empty answer or no server, it stores
 * nothing and starts no screen.
 */
package com.eltaria.videocallab.splesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.eltaria.videocallab.AppPreferance;
import com.eltaria.videocallab.Constants;
import com.eltaria.videocallab.Launch;
import com.eltaria.videocallab.startapp.LoginActivity;
import com.google.gson.Gson;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void savesTheServersPlacementsAndOpensTheStartScreen() throws Exception {
        ApiServer server = Launch.startServer();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next = Launch.awaitStarted();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            // The saved string is the placements as JSON, read back through Gson into AdsModel.
            AdsModel saved = new Gson().fromJson(new AppPreferance(splash).getADS(), AdsModel.class);
            assertEquals("go-banner-unit", saved.go_banner);
            assertEquals("fb-native-placement", saved.fb_native);
            assertTrue(splash.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void staysWhenTheServerGivesNoPlacements() throws Exception {
        // Settings with no placements: the server answers with no body.
        Path dir = Files.createTempDirectory("api");
        // An empty settings object gives the server no placements to send.
        Path settings = Files.writeString(dir.resolve("settings.json"), "{}");
        // Uses the same port as BASE_URL, so the app reaches this server instead of the default
        // one.
        ApiServer server = new ApiServer(dir, URI.create(Constants.BASE_URL).getPort());
        server.start();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertNull(Launch.awaitStarted());
            assertNull(new AppPreferance(splash).getADS());
        } finally {
            server.stop();
            // Files are deleted only after the server stops, and the file before its directory,
            // since Files.delete fails on a non-empty directory.
            Files.delete(settings);
            Files.delete(dir);
        }
    }

    @Test
    public void staysWhenTheServerIsDown() throws Exception {
        // No server is started, so the adsManager request fails.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(Launch.awaitStarted());
        assertNull(new AppPreferance(splash).getADS());
        // Unlike the empty-answer case, this also checks that the splash stays open.
        assertFalse(splash.isFinishing());
    }
}
