package app.ui.dialog;

import android.view.View;

public class Option6ClickListener extends OptionClickListener {
    public Option6ClickListener(SelectDialog dialog) {
        super(dialog);
    }

    @Override
    public void onClick(View v) {
        dialog.selected6 = toggle(dialog.option6, dialog.selected6);
    }
}
