/*
 * Builds a full-screen picker, which cannot be cancelled, for a start and an end time of day. One
 * wheel lists the hours from min to max and the other the minutes 00 to 59. Both times begin at
 * the first hour and minute 0, and the wheel listeners receive this dialog along with their item
 * lists. pickStep tells TimeRangeConfirmListener whether it is still fixing the start; that
 * listener advances pickStep and returns the range through callback.
 */
package app.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.control.parent.R;
import app.common.AppUtils;

import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class TimeRangeDialog extends BaseDialog {

    public View rootView;
    public ImageView closeImage;
    public WheelView hourWheel;
    public WheelView minuteWheel;
    public TextView startTimeText;
    public TextView endTimeText;
    public TextView cancelButton;
    public TextView confirmButton;
    /**
     * These are inclusive bounds for the hour wheel, formatted by AppUtils.padTwoDigits. For
     * example, min 8 and max 20 give 13 items. min must not exceed max, because an empty list
     * makes hours.get(0) throw IndexOutOfBoundsException.
     */
    public int min;
    public int max;
    /**
     * This is 1 while confirm is still fixing the start time; TimeRangeConfirmListener moves it
     * past 1 on the first press.
     */
    public int pickStep = 1;
    /**
     * The current picks are held as plain ints, not padded strings. onCreateView sets start and
     * end equal, at the first hour and minute 0.
     */
    public int startHour;
    public int startMinute;
    public int endHour;
    public int endMinute;

    public TimeSelectCallback callback;

    public TimeRangeDialog(int min, int max, TimeSelectCallback callback) {
        this.min = min;
        this.max = max;
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window w = dialog.getWindow();
        ViewGroup parent = w.findViewById(android.R.id.content);
        rootView = inflater.inflate(R.layout.dialog_report_time_range, parent, false);
        w.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#60000000")));
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setCancelable(false);

        closeImage = rootView.findViewById(R.id.imageClose);
        startTimeText = rootView.findViewById(R.id.textStartTime);
        endTimeText = rootView.findViewById(R.id.textEndTime);
        cancelButton = rootView.findViewById(R.id.buttonCancel);
        confirmButton = rootView.findViewById(R.id.buttonConfirm);

        // The labels start at the bounds with :00 appended, so the end label shows max even though
        // endHour itself starts at min.
        startTimeText.setText(String.format("%s:00", AppUtils.padTwoDigits(min)));
        endTimeText.setText(String.format("%s:00", AppUtils.padTwoDigits(max)));

        hourWheel = rootView.findViewById(R.id.wheelTimePickerLeft);
        List<String> hours = new ArrayList<>();
        for (int m = min; m <= max; m++) {
            hours.add(AppUtils.padTwoDigits(m));
        }
        hourWheel.setItemsVisibleCount(5);
        hourWheel.setTextSize(AppUtils.dpToPx(6.0F));
        hourWheel.setLabel("");
        hourWheel.setDividerColor(Color.parseColor("#38CB9F"));
        hourWheel.setAdapter(new ListWheelAdapter(hours));
        hourWheel.setCurrentItem(0);
        // Parsing the first padded entry back gives min again as an int.
        startHour = Integer.parseInt(hours.get(0));
        endHour = startHour;
        // The listener gets the same list the adapter shows, so a wheel index maps to the hour
        // string at that position.
        hourWheel.setOnItemSelectedListener(new TimeRangeHourListener(this, hours));

        minuteWheel = rootView.findViewById(R.id.wheelTimePickerRight);
        List<String> minutes = new ArrayList<>();
        // There are 60 entries, 00 to 59, regardless of min and max.
        for (int m = 0; m < 60; m++) {
            minutes.add(AppUtils.padTwoDigits(m));
        }
        minuteWheel.setItemsVisibleCount(5);
        minuteWheel.setCurrentItem(0);
        minuteWheel.setTextSize(AppUtils.dpToPx(6.0F));
        minuteWheel.setLabel("");
        minuteWheel.setDividerColor(Color.parseColor("#38CB9F"));
        minuteWheel.setAdapter(new ListWheelAdapter(minutes));
        startMinute = Integer.parseInt(minutes.get(0));
        endMinute = startMinute;
        minuteWheel.setOnItemSelectedListener(new TimeRangeMinuteListener(this, minutes));

        closeImage.setOnClickListener(new RemoveClickListener(this));
        cancelButton.setOnClickListener(new TimeRangeCancelListener(this));
        confirmButton.setOnClickListener(new TimeRangeConfirmListener(this));
        return rootView;
    }

    /**
     * This adapter serves the wheel from a list of strings: the count is the list size and each
     * item is looked up by index. The list is kept by reference, so the adapter and its owner
     * share it.
     */
    public class ListWheelAdapter implements com.contrarywind.adapter.WheelAdapter {

        public List<String> items;

        public ListWheelAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public Object getItem(int index) {
            return items.get(index);
        }
    }

    public interface TimeSelectCallback {

        /**
         * TimeRangeConfirmListener calls this after closing the dialog, and only when the end time
         * is strictly later than the start time.
         */
        void onTimeRangeSelected(int startHour, int startMinute, int endHour, int endMinute);

        void remove();
    }
}
