package app.ui.dialog;

import android.view.View;

public class TimePickerConfirmListener implements View.OnClickListener
{
    public final TimePickerDialog dialog;
    @Override
    public void onClick(View v)
    {
        // dismiss, ignoring any failure
        try {
            dialog.dismissInternal(false, false);
        } catch (Throwable e) {
        }
        TimePickerDialog.OnTimeSelectedListener listener = TimePickerConfirmListener.this.dialog.listener;
        TimePickerDialog picker = TimePickerConfirmListener.this.dialog;
        listener.onTimeSelected(picker.hour, picker.minute);
    }

    public TimePickerConfirmListener(TimePickerDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
