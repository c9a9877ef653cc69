/*
 * Sunday option of SelectDialog: each tap flips selected7 and option7's highlight through the
 * shared toggle.
 */
package app.ui.dialog;

import android.view.View;

public class SundayClickListener extends OptionClickListener {
    public SundayClickListener(SelectDialog dialog) {
        super(dialog);
    }

    @Override
    public void onClick(View v) {
        dialog.selected7 = toggle(dialog.option7, dialog.selected7);
    }
}
