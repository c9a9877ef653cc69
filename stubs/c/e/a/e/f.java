/*
 * Stand-in for Android-PickerView's time picker (com.bigkoo.pickerview.view.TimePickerView), under
 * the names the app's code uses: d() shows it. It shows the platform date dialog when a date column
 * is on and then the time dialog when the hour or minute column is on, starting at the options'
 * date (or now). Columns that are off keep the starting values. On confirm the listener gets the
 * date; cancelling reports nothing.
 */
package c.e.a.e;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;

import c.e.a.b.a_2;

public class f {

    private final a_2 options;
    private final Calendar date = Calendar.getInstance();

    public f(a_2 options) {
        this.options = options;
        if (options.f != null) {
            date.setTimeInMillis(options.f.getTimeInMillis());
        }
        // The picker's resolution is one second.
        date.set(Calendar.MILLISECOND, 0);
    }

    public void d() {
        if (options.e[0] || options.e[1] || options.e[2]) {
            showDate();
        } else {
            showTime();
        }
    }

    private void showDate() {
        new DatePickerDialog(options.B, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (options.e[0]) {
                    date.set(Calendar.YEAR, year);
                }
                if (options.e[1]) {
                    date.set(Calendar.MONTH, month);
                }
                if (options.e[2]) {
                    date.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                }
                showTime();
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showTime() {
        if (!options.e[3] && !options.e[4]) {
            options.a.a(date.getTime(), null);
            return;
        }
        new TimePickerDialog(options.B, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                if (options.e[3]) {
                    date.set(Calendar.HOUR_OF_DAY, hourOfDay);
                }
                if (options.e[4]) {
                    date.set(Calendar.MINUTE, minute);
                }
                options.a.a(date.getTime(), null);
            }
        }, date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), true).show();
    }
}
