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
    public WheelView startWheel;
    public WheelView endWheel;
    public TextView startTimeText;
    public TextView endTimeText;
    public TextView cancelButton;
    public TextView confirmButton;
    public int min;
    public int max;
    public int pickStep = 1;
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
        w.setLayout(-1, -1);
        setCancelable(false);

        closeImage = rootView.findViewById(R.id.imageClose);
        startTimeText = rootView.findViewById(R.id.textStartTime);
        endTimeText = rootView.findViewById(R.id.textEndTime);
        cancelButton = rootView.findViewById(R.id.buttonCancel);
        confirmButton = rootView.findViewById(R.id.buttonConfirm);

        startTimeText.setText(String.format("%s:00", AppUtils.padTwoDigits(min)));
        endTimeText.setText(String.format("%s:00", AppUtils.padTwoDigits(max)));

        startWheel = rootView.findViewById(R.id.wheelTimePickerLeft);
        List<String> firstDates = new ArrayList<>();
        for (int m = min; m <= max; m++) {
            firstDates.add(AppUtils.padTwoDigits(m));
        }
        startWheel.setItemsVisibleCount(5);
        startWheel.setTextSize(AppUtils.dpToPx(6.0F));
        startWheel.setLabel("");
        startWheel.setDividerColor(Color.parseColor("#38CB9F"));
        startWheel.setAdapter(new ListWheelAdapter(firstDates));
        startWheel.setCurrentItem(0);
        startHour = Integer.parseInt(firstDates.get(0));
        endHour = startHour;
        startWheel.setOnItemSelectedListener(new OptionSelectListener(this, firstDates));

        endWheel = rootView.findViewById(R.id.wheelTimePickerRight);
        List<String> lastDates = new ArrayList<>();
        for (int m = 0; m < 60; m++) {
            lastDates.add(AppUtils.padTwoDigits(m));
        }
        endWheel.setItemsVisibleCount(5);
        endWheel.setCurrentItem(0);
        endWheel.setTextSize(AppUtils.dpToPx(6.0F));
        endWheel.setLabel("");
        endWheel.setDividerColor(Color.parseColor("#38CB9F"));
        endWheel.setAdapter(new ListWheelAdapter(lastDates));
        startMinute = Integer.parseInt(lastDates.get(0));
        endMinute = startMinute;
        endWheel.setOnItemSelectedListener(new RangeSelectListener(this, lastDates));

        closeImage.setOnClickListener(new RemoveClickListener(this));
        cancelButton.setOnClickListener(new TimeRangeCancelListener(this));
        confirmButton.setOnClickListener(new TimeRangeConfirmListener(this));
        return rootView;
    }

    public class ListWheelAdapter implements c.f.a.a_2 {

        public List<String> items;

        public ListWheelAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public int a() {
            return items.size();
        }

        @Override
        public Object getItem(int index) {
            return items.get(index);
        }
    }

    public interface TimeSelectCallback {

        void onTimeRangeSelected(int startHour, int startMinute, int endHour, int endMinute);

        void remove();
    }
}
