/*
 * Stand-in for Android-PickerView's options holder (com.bigkoo.pickerview.configure.PickerOptions),
 * under the names the app's code uses: B is the context, a the time listener, e the shown columns
 * (year, month, day, hour, minute, second) and f the starting date (null = now). Only the time
 * picker is made here.
 */
package c.e.a.b;

import android.content.Context;

import java.util.Calendar;

public class a_2 {

    public Context B;
    public c.e.a.c.e_2 a;
    public boolean[] e = new boolean[]{true, true, true, false, false, false};
    public Calendar f;

    public a_2(int buildType) {
    }
}
