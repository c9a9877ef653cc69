package app.ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.control.parent.R;

/**
 * Base of SelectDialog's day option handlers: a tap toggles the option and its highlight.
 */
public abstract class OptionClickListener implements View.OnClickListener {
    public final SelectDialog dialog;

    public OptionClickListener(SelectDialog dialog) {
        this.dialog = dialog;
    }

    // Returns the new selection state of the option.
    public boolean toggle(TextView option, boolean selected) {
        option.setBackgroundResource(selected ? 0 : R.drawable.shape_select_yellow);
        return !selected;
    }
}
