package com.guard.app.ui.screen;

import app.ui.dialog.ImageCloseDialog;

import com.control.parent.ui.activity.MainActivity;

/**
 * Listener of the first-run guide image; when the image is dismissed the guide goes on to step 2.
 */
public class GuideDismissListener implements ImageCloseDialog.DismissListener {
    public final MainActivity host;

    public GuideDismissListener(MainActivity host) {
        this.host = host;
    }
}
