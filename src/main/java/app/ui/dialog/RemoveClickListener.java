package app.ui.dialog;

import android.view.View;

/**
 * Remove handler of TimeRangeDialog. callback.remove() runs first, then the dismissal, whose
 * errors are swallowed.
 */
public class RemoveClickListener implements View.OnClickListener {
    public final TimeRangeDialog host;

    public RemoveClickListener(TimeRangeDialog host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        this.host.callback.remove();
        try {
            this.host.dismissInternal(false, false);
        } catch (Throwable e) {
        }
    }
}
