/*
 * Builds a full-screen picker, which cannot be cancelled, with one wheel filled with twelve grade
 * names. WheelSelectListener writes the index the wheel reports into selectedIndex, and the cancel
 * and confirm buttons get listeners that hold this dialog. callback reports a chosen item together
 * with its position.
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

import com.contrarywind.view.WheelView;

import com.control.parent.R;
import app.common.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class WheelPickerDialog extends BaseDialog {

    public View rootView;
    public WheelView wheel;
    public TextView cancelButton;
    public TextView confirmButton;
    /**
     * This is the index into items of the last wheel selection. It stays 0 until the wheel reports
     * a change, which matches setCurrentItem(0).
     */
    public int selectedIndex;
    /**
     * The list is created with the dialog and filled in onCreateView, and the adapter shares it.
     */
    public List<String> items = new ArrayList<>();

    public ItemSelectCallback callback;

    public WheelPickerDialog(ItemSelectCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window w = dialog.getWindow();
        ViewGroup parent = w.findViewById(android.R.id.content);
        rootView = inflater.inflate(R.layout.dialog_wheel_picker, parent, false);
        w.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#60000000")));
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setCancelable(false);

        cancelButton = rootView.findViewById(R.id.buttonCancel);
        confirmButton = rootView.findViewById(R.id.buttonConfirm);
        wheel = rootView.findViewById(R.id.wheelPickerCenter);

        // The loop passes the strings "1" to "12" to AppUtils.gradeName; i = 0 gives "1", so
        // position p holds grade p + 1.
        for (int i = 0; i < 12; i++) {
            items.add(AppUtils.gradeName("" + (i + 1)));
        }

        wheel.setItemsVisibleCount(5);
        wheel.setTextSize(AppUtils.dpToPx(6.0F));
        wheel.setDividerColor(Color.parseColor("#38CB9F"));
        wheel.setAdapter(new ListWheelAdapter(items));
        wheel.setCurrentItem(0);
        wheel.setOnItemSelectedListener(new WheelSelectListener(this));

        cancelButton.setOnClickListener(new WheelPickerCancelListener(this));
        confirmButton.setOnClickListener(new WheelPickerConfirmListener(this));
        return rootView;
    }

    /**
     * This adapter has the same shape as TimeRangeDialog's: the count and each item come straight
     * from the shared list.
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

    public interface ItemSelectCallback {

        /**
         * Receives the item text and its index within items.
         */
        void onItemSelected(String selectedItem, int position);
    }
}
