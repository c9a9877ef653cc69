/*
 * Builds a full-screen dialog, which cannot be cancelled, for editing a child's name. It keeps the
 * child as a JSON string, shows an input field with the keyboard raised, and wires up cancel and
 * confirm. SaveNameClickListener reads nameInput and childJson from here, saves the edited child
 * and passes the result on through callback.
 */
package app.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.control.parent.R;
import app.common.AppUtils;

public class NameInputDialog extends BaseDialog {

    public View rootView;
    public EditText nameInput;
    public TextView cancelButton;
    public TextView confirmButton;
    /**
     * This stays as raw JSON and is parsed into a ChildInfo only when confirm is pressed, so each
     * save starts from the data passed in.
     */
    public String childJson;

    /**
     * For a successful save this must be an UnbindDialogCallback, because SaveNameClickListener
     * casts it to reach the activity.
     */
    public NameListener callback;

    public NameInputDialog(String childJson, NameListener callback) {
        this.childJson = childJson;
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window w = dialog.getWindow();
        ViewGroup parent = w.findViewById(android.R.id.content);
        rootView = inflater.inflate(R.layout.dialog_edit_child_name, parent, false);
        w.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#60000000")));
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setCancelable(false);

        nameInput = rootView.findViewById(R.id.textNameInput);
        cancelButton = rootView.findViewById(R.id.buttonCancel);
        confirmButton = rootView.findViewById(R.id.buttonConfirm);

        // The field gets focus right after lookup, so the user can type without tapping it first.
        AppUtils.focusAndShowKeyboard(nameInput);

        cancelButton.setOnClickListener(new NameInputCancelListener(this));
        confirmButton.setOnClickListener(new SaveNameClickListener(this));
        return rootView;
    }

    public interface NameListener {
    }
}
