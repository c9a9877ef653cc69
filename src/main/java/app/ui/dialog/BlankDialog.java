/*
 * Shows the dialog_blank layout in a full-screen, non-cancelable dialog over a translucent
 * backdrop, and wires no listeners of its own.
 */
package app.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.control.parent.R;

public class BlankDialog extends BaseDialog {
    public View rootView;

    public BlankDialog() {

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // dialog is set by BaseDialog.onCreateDialog beforehand; the feature request has to
        // precede the content view the fragment sets from the returned view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = dialog.getWindow();
        this.rootView = inflater.inflate(R.layout.dialog_blank, dialogWindow.findViewById(android.R.id.content), false);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#60000000")));
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setCancelable(false);
        return this.rootView;
    }
}
