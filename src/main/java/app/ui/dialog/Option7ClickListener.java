package app.ui.dialog;

import android.view.View;

public class Option7ClickListener extends OptionClickListener {
    public Option7ClickListener(SelectDialog dialog) {
        super(dialog);
    }

    @Override
    public void onClick(View v) {
        dialog.selected7 = toggle(dialog.option7, dialog.selected7);
    }
}
