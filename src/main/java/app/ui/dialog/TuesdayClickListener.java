/*
 * Tuesday option of SelectDialog: each tap flips selected2 and option2's highlight through the
 * shared toggle.
 */
package app.ui.dialog;

import android.view.View;

public class TuesdayClickListener extends OptionClickListener {
    public TuesdayClickListener(SelectDialog dialog) {
        super(dialog);
    }

    @Override
    public void onClick(View v) {
        dialog.selected2 = toggle(dialog.option2, dialog.selected2);
    }
}
