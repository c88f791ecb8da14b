/*
 * Tests CallConnectActivity through its binding and public fields. It covers video playback and
 * completion, recovery from a playback error by fetching the next video of the type, the failure
 * and offline branches, and camera preview handling. controller() fixes ANDROID_ID and passes a
 * first video plus the boys type. Playback events are fired by calling the listeners that the
 * VideoView shadow recorded. Tests that need answers start the local ApiServer and stop it in
 * finally; the others run with nothing listening, so their requests fail.
 */
package com.eltaria.videocallab.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.eltaria.videocallab.Launch;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CallConnectActivityTest {
    private ActivityController<CallConnectActivity> controller() {
        Context app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // first.mp4 only has to match the path the shadow VideoView records.
        Intent intent = new Intent(app, CallConnectActivity.class).putExtra("VIDEO", "first.mp4").putExtra("TYPE", "boys");
        return Robolectric.buildActivity(CallConnectActivity.class, intent);
    }

    private CallConnectActivity connect() {
        return controller().setup().get();
    }

    /**
     * Invokes the activity's recorded error listener directly, with an unknown media error and no
     * player, and returns the listener's result.
     */
    private boolean playbackError(CallConnectActivity connect) {
        return shadowOf(connect.binding.videoview).getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
    }

    @Test
    public void playsTheVideoAndFinishesWhenItEnds() {
        CallConnectActivity connect = connect();
        // setVideoPath was called with the VIDEO extra during setup.
        assertEquals("first.mp4", shadowOf(connect.binding.videoview).getVideoPath());
        // Without the camera permission it is asked for on start.
        assertEquals(CallConnectActivity.MY_PERMISSIONS_REQUEST_CAMERA,
                shadowOf(connect).getLastRequestedPermission().requestCode);

        // Any MediaPlayer serves as the argument; the test only checks that completion finishes
        // the activity.
        shadowOf(connect.binding.videoview).getOnCompletionListener().onCompletion(new MediaPlayer());
        assertTrue(connect.isFinishing());
    }

    @Test
    public void playbackErrorPlaysTheNextVideoOfTheTypeSixSecondsLater() throws Exception {
        ApiServer server = Launch.startServer();
        try {
            CallConnectActivity connect = connect();
            // True means the listener reports the error as handled.
            assertTrue(playbackError(connect));
            // The error path has shown a disconnection dialog and kept it in alert11.
            assertNotNull(connect.alert11);
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            // The answer dismisses the disconnection dialog and schedules the next video 6 s on;
            // the shown dialog's frames move the clock meanwhile.
            long asked = SystemClock.uptimeMillis();
            assertTrue(Launch.await(() -> !connect.alert11.isShowing()));
            // The next scheduled task is the delayed video load six seconds on, so subtracting
            // 6000 gives the clock time when the answer arrived; for example, a task at 7250 means
            // the answer came at 1250.
            long answered = looper.getNextScheduledTaskTime().toMillis() - 6000;
            // The answer must fall between the request and now.
            assertTrue(asked <= answered && answered <= SystemClock.uptimeMillis());

            // Runs the clock to one millisecond before the delayed load. With answered at 1250 and
            // now at 1400, it idles 5849 ms to 7249, one before the task at 7250, so the old video
            // and the loader must still be in place.
            looper.idleFor(Duration.ofMillis(answered + 5999 - SystemClock.uptimeMillis()));
            assertEquals("first.mp4", shadowOf(connect.binding.videoview).getVideoPath());
            assertEquals(View.VISIBLE, connect.binding.animationView.getVisibility());
            // The last millisecond reaches the task, which sets the fetched video and hides the
            // loader.
            looper.idleFor(Duration.ofMillis(1));
            assertEquals("https://media.example/boys/1.mp4", shadowOf(connect.binding.videoview).getVideoPath());
            assertEquals(View.GONE, connect.binding.animationView.getVisibility());
        } finally {
            server.stop();
        }
    }

    @Test
    public void apiFailureFinishes() throws Exception {
        // With no server the next-video request fails and the activity finishes; await idles until
        // it does.
        CallConnectActivity connect = connect();
        playbackError(connect);
        assertTrue(Launch.await(connect::isFinishing));
    }

    @Test
    public void errorStatusForTheNextVideoFinishes() throws Exception {
        ApiServer server = Launch.startServer();
        try {
            CallConnectActivity connect = connect();
            // Set after creation so the error path asks for this type, which the test relies on
            // the server answering with an error status.
            connect.type = "nobody";
            playbackError(connect);
            assertTrue(Launch.await(connect::isFinishing));
        } finally {
            server.stop();
        }
    }

    @Test
    public void offlinePlaybackErrorShowsTheConnectionDialog() {
        CallConnectActivity connect = connect();
        // With no active network, the error path shows the connection alert instead of asking the
        // API.
        shadowOf((ConnectivityManager) connect.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        playbackError(connect);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Please enable your Internet connection !", message.getText().toString());
    }

    private CallConnectActivity withCameras(String... ids) {
        Context app = RuntimeEnvironment.getApplication();
        // Granted before building, so the activity opens a camera on start rather than requesting
        // the permission.
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.CAMERA);
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        for (String id : ids) {
            shadowOf(cameras).addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics());
        }
        CallConnectActivity connect = connect();
        // Lets callbacks posted to the main looper run, such as the camera opening.
        shadowOf(Looper.getMainLooper()).idle();
        return connect;
    }

    @Test
    public void grantedCameraPreviewsAndTogglesThenHangsUp() {
        CallConnectActivity connect = withCameras("0", "1");
        assertNotNull(connect.mCameraDevice);
        // With cameras 0 and 1 registered the activity opens 1; with only 0 it opens 0, as the
        // last test checks.
        assertEquals("1", connect.mCameraDevice.getId());
        // Robolectric makes no preview surface, so the opened camera waits for one.
        assertFalse(connect.mIsCameraConfigured);

        // The first tap closes the camera and hides the preview surface. The second tap reopens
        // it, which needs an idle for the open callback to run.
        connect.binding.ivVideo.performClick();
        assertNull(connect.mCameraDevice);
        assertEquals(View.GONE, connect.binding.mSurfaceView.getVisibility());
        connect.binding.ivVideo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, connect.binding.mSurfaceView.getVisibility());
        assertNotNull(connect.mCameraDevice);

        // The hang-up button finishes the activity.
        connect.binding.ivReciver.performClick();
        assertTrue(connect.isFinishing());
    }

    @Test
    public void singleCameraIsTheOneOpened() {
        assertEquals("0", withCameras("0").mCameraDevice.getId());
    }
}
