/*
 * Stand-in for Android-PickerView's time listener (com.bigkoo.pickerview.listener.OnTimeSelectListener),
 * under the name the app's code uses: a(Date, View) receives the confirmed date.
 */
package c.e.a.c;

import android.view.View;

import java.util.Date;

public interface e_2 {

    void a(Date date, View v);
}
