/*
 * Builds a full-screen dialog with a translucent dark backdrop and one centred row per child, in
 * the Vector's order. A row tap stores the child id through PrefsStore before dismissing, so the
 * callback sees the new selection. The cancel button only dismisses, and the callback does not
 * run.
 */
package app.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.AppUtils;
import app.handler.PrefsStore;
import app.model.ChildInfo;

import com.control.parent.R;

import java.util.Vector;

/**
 * Lists the children by name. A tap stores that child's id as the selected child, dismisses and
 * calls the callback.
 */
public class ChildSelectDialog extends BaseDialog {
    public View rootView;
    public LinearLayout listLayout;
    public TextView cancelButton;
    public Vector<ChildInfo> children;
    public SelectCallback callback;

    public ChildSelectDialog(Vector<ChildInfo> children, SelectCallback callback) {
        this.children = children;
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window w = dialog.getWindow();
        ViewGroup parent = w.findViewById(android.R.id.content);
        rootView = inflater.inflate(R.layout.dialog_child_select, parent, false);
        // Standard ARGB colour text: semi-transparent black behind the content.
        w.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#60000000")));
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Back presses and outside taps do not close it, so the dialog closes only through a row
        // or the cancel button.
        setCancelable(false);

        listLayout = rootView.findViewById(R.id.child_select_list);
        cancelButton = rootView.findViewById(R.id.buttonCancel);
        // An empty Vector gives a list with only the cancel button, and children must not be null
        // or the loop throws. Each listener captures its own final child.
        for (final ChildInfo child : children) {
            TextView item = new TextView(getContext());
            item.setText(child.name);
            item.setGravity(Gravity.CENTER);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PrefsStore.saveChildId(child.childId);
                    // Failures while dismissing are swallowed, so the callback still runs after
                    // the id is saved.
                    try {
                        dismissInternal(false, false);
                    } catch (Throwable ignored) {
                    }
                    callback.call();
                }
            });
            // Each row spans the full width; its height comes from AppUtils.dpToPx(48.0F).
            listLayout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(48.0F)));
        }
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dismissInternal(false, false);
                } catch (Throwable ignored) {
                }
            }
        });
        return rootView;
    }

    /**
     * Has no arguments; receivers read the chosen child from PrefsStore.
     */
    public interface SelectCallback {
        void call();
    }
}
