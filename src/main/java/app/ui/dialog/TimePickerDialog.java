/*
 * Lets the user pick an hour and a minute on two wheels inside a full-screen, non-cancelable
 * dialog. Each wheel's StringWheelAdapter and its selection listener share one list of two-digit
 * strings, so the index a listener receives maps to the text shown. Cancel and confirm go to
 * TimePickerCancelListener and TimePickerConfirmListener, and the OnTimeSelectedListener passed to
 * the constructor is kept in listener.
 */
package app.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import app.common.AppUtils;

import com.contrarywind.view.WheelView;
import com.control.parent.R;

import java.util.ArrayList;
import java.util.List;

public class TimePickerDialog extends BaseDialog {
    public View rootView;
    public TextView cancelButton;
    public TextView confirmButton;
    public WheelView hourWheel;
    public WheelView minuteWheel;
    /**
     * Both start at 0, the item each wheel is set to below.
     */
    public int hour;
    public int minute;
    public OnTimeSelectedListener listener;

    public interface OnTimeSelectedListener {
        void onTimeSelected(int hour, int minute);
    }

    public TimePickerDialog(OnTimeSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = dialog.getWindow();
        this.rootView = inflater.inflate(R.layout.dialog_time_picker, dialogWindow.findViewById(android.R.id.content), false);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#60000000")));
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setCancelable(false);

        cancelButton = this.rootView.findViewById(R.id.cancel_text);
        confirmButton = this.rootView.findViewById(R.id.confirm_text);
        hourWheel = this.rootView.findViewById(R.id.hour);
        ArrayList<String> hourList = new ArrayList<>();
        // Builds "00" to "23": i = 7 gives "7", which is one character long and becomes "07"; i =
        // 15 stays "15".
        for (int i = 0; i < 24; i++) {
            String v = "" + i;
            if (v.length() == 1)
                v = "0" + v;

            hourList.add(v);
        }

        // Five rows show at once; both wheels use the same size, label style and divider colour.
        hourWheel.setItemsVisibleCount(5);
        hourWheel.setTextSize(AppUtils.dpToPx(6.0F));
        hourWheel.setLabel("小时");
        hourWheel.setDividerColor(Color.parseColor("#38CB9F"));
        hourWheel.setAdapter(new StringWheelAdapter(hourList));
        hourWheel.setCurrentItem(0);
        // The listener receives the same hourList the adapter shows.
        hourWheel.setOnItemSelectedListener(new HourSelectListener(this, hourList));

        minuteWheel = this.rootView.findViewById(R.id.minute);
        ArrayList<String> minuteList = new ArrayList<>();
        // Sixty entries, "00" to "59", padded the same way as the hours.
        for (int i = 0; i < 60; i++) {
            String v = "" + i;
            if (v.length() == 1)
                v = "0" + v;

            minuteList.add(v);
        }

        minuteWheel.setItemsVisibleCount(5);
        minuteWheel.setCurrentItem(0);
        minuteWheel.setTextSize(AppUtils.dpToPx(6.0F));
        minuteWheel.setLabel("分钟");
        minuteWheel.setDividerColor(Color.parseColor("#38CB9F"));
        minuteWheel.setAdapter(new StringWheelAdapter(minuteList));
        minuteWheel.setOnItemSelectedListener(new MinuteSelectListener(this, minuteList));
        cancelButton.setOnClickListener(new TimePickerCancelListener(this));
        confirmButton.setOnClickListener(new TimePickerConfirmListener(this));
        return this.rootView;
    }

    /**
     * Wheel adapter over a fixed string list. getItemsCount() returns the item count.
     */
    public class StringWheelAdapter implements com.contrarywind.adapter.WheelAdapter {
        public List<String> items;

        public StringWheelAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            // The wheel takes its row count from here, 24 for hours and 60 for minutes.
            return items.size();
        }

        @Override
        public Object getItem(int index) {
            // index must lie in 0 to size - 1, or List.get throws IndexOutOfBoundsException.
            return items.get(index);
        }
    }
}
