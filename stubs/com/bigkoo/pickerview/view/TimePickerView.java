/*
 * Stand-in for Android-PickerView's time picker (com.bigkoo.pickerview.view.TimePickerView): show()
 * shows it. It shows the platform date dialog when a date column
 * is on and then the time dialog when the hour or minute column is on, starting at the options'
 * date (or now). Columns that are off keep the starting values. On confirm the listener gets the
 * date; cancelling reports nothing.
 */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;

import com.bigkoo.pickerview.configure.PickerOptions;

public class TimePickerView {

    private final PickerOptions options;
    private final Calendar date = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        this.options = options;
        if (options.date != null) {
            date.setTimeInMillis(options.date.getTimeInMillis());
        }
        // The picker's resolution is one second.
        date.set(Calendar.MILLISECOND, 0);
    }

    public void show() {
        if (options.type[0] || options.type[1] || options.type[2]) {
            showDate();
        } else {
            showTime();
        }
    }

    private void showDate() {
        new DatePickerDialog(options.context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (options.type[0]) {
                    date.set(Calendar.YEAR, year);
                }
                if (options.type[1]) {
                    date.set(Calendar.MONTH, month);
                }
                if (options.type[2]) {
                    date.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                }
                showTime();
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showTime() {
        if (!options.type[3] && !options.type[4]) {
            options.timeSelectListener.onTimeSelect(date.getTime(), null);
            return;
        }
        new TimePickerDialog(options.context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                if (options.type[3]) {
                    date.set(Calendar.HOUR_OF_DAY, hourOfDay);
                }
                if (options.type[4]) {
                    date.set(Calendar.MINUTE, minute);
                }
                options.timeSelectListener.onTimeSelect(date.getTime(), null);
            }
        }, date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), true).show();
    }
}
