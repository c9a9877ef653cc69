/*
 * Thursday option of SelectDialog: each tap flips selected4 and option4's highlight through the
 * shared toggle.
 */
package app.ui.dialog;

import android.view.View;

public class ThursdayClickListener extends OptionClickListener {
    public ThursdayClickListener(SelectDialog dialog) {
        super(dialog);
    }

    @Override
    public void onClick(View v) {
        dialog.selected4 = toggle(dialog.option4, dialog.selected4);
    }
}
