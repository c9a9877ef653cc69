/*
 * Builds a full-screen logout confirmation that cannot be cancelled. onCreateView inflates the
 * logout layout and gives this dialog to both button listeners; LogoutClickListener sends the
 * request and closes the dialog on success.
 */
package app.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.control.parent.R;

public class LogoutDialog extends BaseDialog {

    public View rootView;
    public TextView cancelButton;
    public TextView confirmButton;

    public LogoutListener callback;

    public LogoutDialog(LogoutListener callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window w = dialog.getWindow();
        ViewGroup parent = w.findViewById(android.R.id.content);
        // The content view is passed as parent with attachToRoot false, so the root's layout
        // params resolve without adding the view; the view is returned instead.
        rootView = inflater.inflate(R.layout.dialog_logout, parent, false);
        // Together with the MATCH_PARENT layout below, the window covers the whole screen with a
        // translucent black background behind the layout.
        w.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#60000000")));
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setCancelable(false);

        cancelButton = rootView.findViewById(R.id.buttonCancel);
        confirmButton = rootView.findViewById(R.id.buttonConfirm);

        cancelButton.setOnClickListener(new LogoutCancelListener(this));
        confirmButton.setOnClickListener(new LogoutClickListener(this));
        return rootView;
    }

    public interface LogoutListener {
    }
}
