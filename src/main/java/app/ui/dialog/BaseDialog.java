package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base for the app's dialogs. show swallows any Throwable, so a failed show leaves no trace.
 */
public class BaseDialog extends DialogFragment {
    /**
     * The dialog built for this fragment, available from onCreateView on.
     */
    public Dialog dialog;

    // Adds this dialog to the given fragment manager and commits; failures are ignored
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (Throwable e) {
        }
    }

    // DialogFragment's own dismissInternal is package-private, so this one does not override it.
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }
}
