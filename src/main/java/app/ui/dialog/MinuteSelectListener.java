package app.ui.dialog;

import java.util.List;

/**
 * Minute wheel handler for TimePickerDialog: the selected item's value becomes the dialog's minute.
 */
public class MinuteSelectListener implements com.contrarywind.listener.OnItemSelectedListener {
    public final TimePickerDialog dialog;
    public final List<String> options;

    public MinuteSelectListener(TimePickerDialog dialog, List<String> options) {
        this.dialog = dialog;
        this.options = options;
    }

    @Override
    public void onItemSelected(int index) {
        dialog.minute = Integer.parseInt(options.get(index));
    }
}
