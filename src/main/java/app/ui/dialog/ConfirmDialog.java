/*
 * Builds a full-screen confirmation prompt that cannot be cancelled and has two buttons, cancel
 * and confirm. It also holds the callback that ConfirmCallClickListener runs on confirm.
 * onCreateView sets up the window, inflates the layout and gives each button a listener that holds
 * this dialog, so those listeners work through the dialog's public fields.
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

public class ConfirmDialog extends BaseDialog {

    public View rootView;
    public TextView cancelButton;
    public TextView confirmButton;

    /**
     * ConfirmCallClickListener calls this after closing the dialog without checking it for null,
     * so it must be set before confirm is pressed.
     */
    public ConfirmCallback callback;

    public ConfirmDialog(ConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requesting a window feature only works before content is added, so this comes before the
        // inflated view becomes the dialog's content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window w = dialog.getWindow();
        ViewGroup parent = w.findViewById(android.R.id.content);
        rootView = inflater.inflate(R.layout.dialog_wheel_month_select, parent, false);
        w.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#60000000")));
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setCancelable(false);

        cancelButton = rootView.findViewById(R.id.buttonCancel);
        confirmButton = rootView.findViewById(R.id.buttonConfirm);

        cancelButton.setOnClickListener(new ConfirmDialogCancelListener(this));
        confirmButton.setOnClickListener(new ConfirmCallClickListener(this));
        return rootView;
    }

    public interface ConfirmCallback {
        void call();
    }
}
