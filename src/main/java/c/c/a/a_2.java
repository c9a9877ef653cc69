package c.c.a;

import android.content.Context;

import b.t.AppHelper;

/**
 * Session state of the app: a() is true while logged in.
 */
public class a_2 {
    // Nothing to set up: the session is read from PrefsStore.
    public static void d(Context ctx) {
    }

    public static a_2 e(Context ctx) {
        return new a_2();
    }

    public boolean a() {
        return AppHelper.isLoggedIn();
    }
}
