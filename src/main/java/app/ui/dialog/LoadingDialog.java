/*
 * Shows a full-screen, non-cancelable spinner and keeps at most one tracked in the static
 * instance: showLoading dismisses any tracked dialog before creating and showing a new one, and
 * dismissLoading dismisses it and clears the reference. onCreateView sets up a LoadingDrawable
 * ring field by field, calling update() after each change, and then starts it.
 */
package app.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.control.parent.R;

public class LoadingDialog extends BaseDialog {
    public View rootView;
    public ImageView spinnerView;
    /**
     * One colour, so index 0 is the only colour index the ring can select.
     */
    public int[] colors = {Color.parseColor("#1081FE")};
    public LoadingDrawable drawable;
    /**
     * Static, so shared across activities; null when no dialog is tracked.
     */
    public static LoadingDialog instance;
    public LoadingDialog() {

    }

    public static void showLoading(final AppCompatActivity activity) {
        // A dialog still shown is dismissed first, so dismissLoading always reaches the one shown.
        dismissLoading();
        instance = new LoadingDialog();
        // BaseDialog.show swallows failures, so instance is set even when the fragment could not
        // be added.
        instance.show(activity.getSupportFragmentManager(), "");
    }

    public static void dismissLoading() {
        if (instance != null) {
            try {
                instance.dismissInternal(false, false);
            } catch (Throwable e) {
            }
            // Cleared even if the dismissal threw, so a repeat call does nothing.
            instance = null;
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = dialog.getWindow();
        this.rootView = inflater.inflate(R.layout.dialog_loading, dialogWindow.findViewById(android.R.id.content), false);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#4d000000")));
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setCancelable(false);
        this.spinnerView = rootView.findViewById(R.id.loadingView);
        drawable = new LoadingDrawable(getContext(), spinnerView);
        drawable.ring.backgroundColor = Color.parseColor("#000000");
        drawable.ring.colors = colors;
        drawable.ring.setColorIndex(0);
        drawable.ring.setColorIndex(0);
        drawable.setStyle(CircularProgressDrawable.LARGE);
        spinnerView.setImageDrawable(drawable);

        drawable.ring.rotation = 0.5f;
        drawable.ring.update();
        drawable.ring.startTrim = 0.0f;
        drawable.ring.update();
        drawable.ring.endTrim = 0.8f;
        drawable.ring.update();
        // Only a changed scale triggers an update.
        if (1.0F != drawable.ring.arrowScale) {
            drawable.ring.arrowScale = 1.0F;
            drawable.ring.update();
        }

        drawable.ring.alpha = 255;
        // Started last, once the ring is configured and the drawable is set on spinnerView.
        drawable.start();

        return rootView;
    }
}
