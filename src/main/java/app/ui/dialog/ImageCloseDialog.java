/*
 * Builds a full-screen image dialog that cannot be cancelled; its only control is a close image
 * that DismissImageClickListener handles. When the dialog is dismissed, onDismiss uses the host
 * held by the listener to show step 2, so closing this dialog moves the guide forward.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.control.parent.R;
import com.guard.app.ui.screen.GuideDismissListener;

public class ImageCloseDialog extends BaseDialog {

    public View rootView;
    public ImageView closeImage;
    /**
     * When this is not null it has to be a GuideDismissListener, because onDismiss casts it to
     * reach its host. When it is null, the step change is skipped.
     */
    public DismissListener listener;

    public ImageCloseDialog(DismissListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window w = dialog.getWindow();
        ViewGroup parent = w.findViewById(android.R.id.content);
        rootView = inflater.inflate(R.layout.dialog_report_image_close, parent, false);
        w.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#60000000")));
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setCancelable(false);

        closeImage = rootView.findViewById(R.id.imageDismiss);

        closeImage.setOnClickListener(new DismissImageClickListener(this));
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            ((GuideDismissListener) listener).host.showStep(2);
        }
    }

    /**
     * This interface has no methods; onDismiss reads the concrete type through a cast.
     */
    public interface DismissListener {
    }
}
