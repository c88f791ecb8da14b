package com.eltaria.videocallab;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltaria.videocallab.splesh.SplashActivity;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import server.ApiServer;

/**
 * The README's start command: starts the API stand-in, launches the launcher activity and follows
 * the app until the start screen shows, then prints that screen's views.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void run() throws Exception {
        ApiServer server = startServer();
        try {
            Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            System.out.println("screen: " + activity.getClass().getSimpleName());
            Intent next = awaitStarted();
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            System.out.println("screen: " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
        } finally {
            server.stop();
        }
    }

    /**
     * Starts the API stand-in with its own settings and catalogue, where Constants.BASE_URL points.
     */
    public static ApiServer startServer() throws IOException {
        ApiServer server = new ApiServer(Paths.get("stubs/server"), URI.create(Constants.BASE_URL).getPort());
        server.start();
        return server;
    }

    /**
     * Lets the main looper run until an activity is started; a few seconds at the most.
     */
    public static Intent awaitStarted() throws InterruptedException {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        await(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    /**
     * Lets the main looper run, while the API answers on its own thread, until done; a few
     * seconds at the most.
     */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
