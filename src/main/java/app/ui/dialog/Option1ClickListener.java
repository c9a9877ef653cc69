package app.ui.dialog;

import android.view.View;

public class Option1ClickListener extends OptionClickListener {
    public Option1ClickListener(SelectDialog dialog) {
        super(dialog);
    }

    @Override
    public void onClick(View v) {
        dialog.selected1 = toggle(dialog.option1, dialog.selected1);
    }
}
