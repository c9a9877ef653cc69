package app.ui.dialog;

import android.view.View;

public class Option3ClickListener extends OptionClickListener {
    public Option3ClickListener(SelectDialog dialog) {
        super(dialog);
    }

    @Override
    public void onClick(View v) {
        dialog.selected3 = toggle(dialog.option3, dialog.selected3);
    }
}
