/*
 * Keeps the choice in the dad flag, and showChoice repaints both options from it at build time and
 * after each tap. Confirm parses childJson into a fresh ChildInfo, sets its relation and saves it
 * through AppHelper.saveChild. On success the dialog dismisses and hands the ChildInfo returned by
 * the save to the activity reached through the listener. On failure it shows a toast and stays
 * open; cancel only dismisses.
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

import b.t.AppHelper;

import app.handler.DataCallback;
import app.model.ChildInfo;
import app.model.FieldNames;

import com.control.parent.R;
import com.control.parent.ui.activity.ChildInfoActivity;
import com.control.parent.ui.activity.ModifyDialogCallback;

import org.apache.thrift.ThriftUtil;

/**
 * Picks the parent's relation to the child (dad or mom), preselected from sex, and saves it in the
 * child.
 */
public class RelationDialog extends BaseDialog {
    public View rootView;
    public TextView dadOption;
    public TextView momOption;
    public TextView cancelButton;
    public TextView confirmButton;
    /**
     * True means father and false means mother, and confirm maps the flag straight to the relation
     * field.
     */
    public boolean dad;
    /**
     * Parsed again on each confirm, so a failed save leaves this text unchanged and a retry starts
     * from it.
     */
    public String childJson;
    public RelationListener listener;

    public RelationDialog(String sex, String childJson, RelationListener listener) {
        // Equals is called on the constant, so a null sex or any sex other than GENDER_MALE
        // preselects mother.
        this.dad = FieldNames.GENDER_MALE.equals(sex);
        this.childJson = childJson;
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window w = dialog.getWindow();
        ViewGroup parent = w.findViewById(android.R.id.content);
        rootView = inflater.inflate(R.layout.dialog_relation, parent, false);
        w.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#60000000")));
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setCancelable(false);

        dadOption = rootView.findViewById(R.id.relation_dad);
        momOption = rootView.findViewById(R.id.relation_mom);
        cancelButton = rootView.findViewById(R.id.buttonCancel);
        confirmButton = rootView.findViewById(R.id.buttonConfirm);
        // Called before any tap so the preselected option is already highlighted when the dialog
        // appears.
        showChoice();
        dadOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dad = true;
                showChoice();
            }
        });
        momOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dad = false;
                showChoice();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dismissInternal(false, false);
                } catch (Throwable ignored) {
                }
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new object each time, so the relation set here never changes the caller's data
                // until the save succeeds.
                ChildInfo ci = ThriftUtil.fromJson(childJson, ChildInfo.class);
                ci.relation = dad ? FieldNames.relationFather : FieldNames.relationMother;
                AppHelper.saveChild(ci, new DataCallback() {
                    @Override
                    public void onResult(boolean success, Object data) {
                        if (success) {
                            try {
                                dismissInternal(false, false);
                            } catch (Throwable ignored) {
                            }
                            // The listener must be a ModifyDialogCallback, or this cast throws
                            // ClassCastException. The object passed is the one returned by the
                            // save, not the one parsed locally.
                            ChildInfoActivity.updateChildInfo(
                                    ((ModifyDialogCallback) listener).modifyClickListener.activity, (ChildInfo) data);
                        } else {
                            // Save-failure toast; dad keeps its value, so the user can confirm
                            // again.
                            AppHelper.showToast("保存失败");
                        }
                    }
                });
            }
        });
        return rootView;
    }

    /**
     * Exactly one option is highlighted at a time: the highlight drawable goes on the chosen one
     * and 0 clears the other.
     */
    public void showChoice() {
        dadOption.setBackgroundResource(dad ? R.drawable.shape_select_yellow : 0);
        momOption.setBackgroundResource(dad ? 0 : R.drawable.shape_select_yellow);
    }

    /**
     * Has no methods; the dialog reaches the activity only by casting this to
     * ModifyDialogCallback.
     */
    public interface RelationListener {
    }
}
