/*
 * Wednesday option of SelectDialog: each tap flips selected3 and option3's highlight through the
 * shared toggle.
 */
package app.ui.dialog;

import android.view.View;

public class WednesdayClickListener extends OptionClickListener {
    public WednesdayClickListener(SelectDialog dialog) {
        super(dialog);
    }

    @Override
    public void onClick(View v) {
        dialog.selected3 = toggle(dialog.option3, dialog.selected3);
    }
}
