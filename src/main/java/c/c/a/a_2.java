package c.c.a;

import android.content.Context;

import b.t.x;

/**
 * Session state of the app: a() is true while logged in.
 */
public class a_2 {
    public static Context context;

    public static void d(Context ctx) {
        context = ctx;
    }

    public static a_2 e(Context ctx) {
        return new a_2();
    }

    public boolean a() {
        return x.d();
    }
}
