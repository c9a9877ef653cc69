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
    public Dialog h;

    // Adds this dialog to the given fragment manager and commits; failures are ignored
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (Throwable e) {
        }
    }

    public void a(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void a(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        h = super.onCreateDialog(savedInstanceState);
        return h;
    }
}
