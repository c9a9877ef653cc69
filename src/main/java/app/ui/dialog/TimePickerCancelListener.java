/*
 * Closes the TimePickerDialog without calling its listener; the hour and minute set by the wheel
 * handlers stay in the dialog.
 */
package app.ui.dialog;

import android.view.View;

public class TimePickerCancelListener implements View.OnClickListener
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

    public TimePickerCancelListener(TimePickerDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
