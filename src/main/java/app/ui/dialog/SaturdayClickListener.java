/*
 * Saturday option of SelectDialog: each tap flips selected6 and option6's highlight through the
 * shared toggle.
 */
package app.ui.dialog;

import android.view.View;

public class SaturdayClickListener extends OptionClickListener {
    public SaturdayClickListener(SelectDialog dialog) {
        super(dialog);
    }

    @Override
    public void onClick(View v) {
        dialog.selected6 = toggle(dialog.option6, dialog.selected6);
    }
}
