package app.ui.dialog;

import android.view.View;

public class Option5ClickListener extends OptionClickListener {
    public Option5ClickListener(SelectDialog dialog) {
        super(dialog);
    }

    @Override
    public void onClick(View v) {
        dialog.selected5 = toggle(dialog.option5, dialog.selected5);
    }
}
