/*
 * Handles the close image of ImageCloseDialog: it stores "isHave20" as true in the preferences
 * first, so the flag is set even if the dismissal that follows throws.
 */
package app.ui.dialog;

import android.view.View;

import app.handler.PrefsStore;

public class DismissImageClickListener implements View.OnClickListener {

    public final ImageCloseDialog dialog;

    public DismissImageClickListener(ImageCloseDialog d) {
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        PrefsStore.getPreferences().edit().putBoolean("isHave20", true).apply();
        try {
            dialog.dismissInternal(false, false);
        } catch (Throwable ignored) {
        }
    }
}
