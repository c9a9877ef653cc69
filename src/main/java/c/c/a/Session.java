package c.c.a;

import android.content.Context;

import b.t.AppHelper;

/**
 * Session state of the app: isLoggedIn() is true while logged in.
 */
public class Session {
    // Nothing to set up: the session is read from PrefsStore.
    public static void init(Context ctx) {
    }

    public static Session get(Context ctx) {
        return new Session();
    }

    public boolean isLoggedIn() {
        return AppHelper.isLoggedIn();
    }
}
