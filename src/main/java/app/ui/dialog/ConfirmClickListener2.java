package app.ui.dialog;

import android.view.View;

public class ConfirmClickListener2 implements View.OnClickListener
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
        TimePickerDialog.OnTimeSelectedListener listener = ConfirmClickListener2.this.dialog.listener;
        TimePickerDialog picker = ConfirmClickListener2.this.dialog;
        listener.onTimeSelected(picker.hour, picker.minute);
    }

    public ConfirmClickListener2(TimePickerDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
