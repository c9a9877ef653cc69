package com.control.parent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import backend.BackendServer;
import backend.TestBackend;

import com.control.parent.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start here, with Robolectric as its host: starts the stand-in backend, launches App and the
 * launcher activity, and prints what the first screen shows. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer server = new BackendServer();
        server.start(Integer.getInteger("backend.port", 8088));
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== screen: " + activity.getClass().getSimpleName());
            TestBackend.texts(activity.getWindow().getDecorView()).forEach(System.out::println);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                System.out.println("== dialog");
                TestBackend.texts(dialog.getWindow().getDecorView()).forEach(System.out::println);
            }
        } finally {
            server.stop();
        }
    }
}
