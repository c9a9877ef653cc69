/*
 * Monday option of SelectDialog: each tap flips selected1 and option1's highlight through the
 * shared toggle.
 */
package app.ui.dialog;

import android.view.View;

public class MondayClickListener extends OptionClickListener {
    public MondayClickListener(SelectDialog dialog) {
        super(dialog);
    }

    @Override
    public void onClick(View v) {
        dialog.selected1 = toggle(dialog.option1, dialog.selected1);
    }
}
