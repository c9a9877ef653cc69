/*
 * Closes the TimeRangeDialog and swallows any failure; the start and end values picked so far stay
 * in the dialog.
 */
package app.ui.dialog;

import android.view.View;

public class TimeRangeCancelListener implements View.OnClickListener {
    public final TimeRangeDialog host;

    public TimeRangeCancelListener(TimeRangeDialog host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        try {
            this.host.dismissInternal(false, false);
        } catch (Throwable e) {
        }
    }
}
