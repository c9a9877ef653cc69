package app.ui.dialog;

import android.view.View;

public class DismissClickListener2 implements View.OnClickListener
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
    }

    public DismissClickListener2(TimePickerDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
