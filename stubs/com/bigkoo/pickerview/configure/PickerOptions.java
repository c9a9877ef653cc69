/*
 * Stand-in for Android-PickerView's options holder (com.bigkoo.pickerview.configure.PickerOptions),
 * with the library's fields: context, timeSelectListener, type (the shown columns: year, month, day,
 * hour, minute, second) and date (the starting date, null = now). Only the time picker is made here.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public static final int TYPE_PICKER_TIME = 2;

    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;

    public PickerOptions(int buildType) {
    }
}
