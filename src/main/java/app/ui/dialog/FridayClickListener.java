/*
 * Friday option of SelectDialog: each tap flips selected5 and option5's highlight through the
 * shared toggle.
 */
package app.ui.dialog;

import android.view.View;

public class FridayClickListener extends OptionClickListener {
    public FridayClickListener(SelectDialog dialog) {
        super(dialog);
    }

    @Override
    public void onClick(View v) {
        dialog.selected5 = toggle(dialog.option5, dialog.selected5);
    }
}
