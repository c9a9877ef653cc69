package app.ui.dialog;

import java.util.List;

/**
 * Hour wheel handler for TimePickerDialog: the selected item's value becomes the dialog's hour.
 */
public class HourSelectListener implements com.contrarywind.listener.OnItemSelectedListener {
    public final TimePickerDialog dialog;
    public final List<String> options;

    public HourSelectListener(TimePickerDialog dialog, List<String> options) {
        this.dialog = dialog;
        this.options = options;
    }

    @Override
    public void onItemSelected(int index) {
        dialog.hour = Integer.parseInt(options.get(index));
    }
}
