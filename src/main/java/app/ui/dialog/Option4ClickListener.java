package app.ui.dialog;

import android.view.View;

public class Option4ClickListener extends OptionClickListener {
    public Option4ClickListener(SelectDialog dialog) {
        super(dialog);
    }

    @Override
    public void onClick(View v) {
        dialog.selected4 = toggle(dialog.option4, dialog.selected4);
    }
}
