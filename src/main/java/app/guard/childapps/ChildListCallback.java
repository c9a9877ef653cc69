/*
 * Takes the result of loading the child list for HomeFragment and chooses one of three outcomes:
 * bind a child directly, open a ChildSelectDialog, or switch the page to state 2 (no children).
 * With forceShow true, which the action bar tap uses, any non-empty list opens the dialog. With
 * false, which loadData uses, the list is bound directly when a child id is already stored or
 * there is exactly one child, and the dialog opens otherwise. The dialog's callback hands the same
 * list to bindChildList. A failed load changes nothing.
 */
package app.guard.childapps;

import android.text.TextUtils;
import android.view.View;

import app.handler.DataCallback;
import app.handler.PrefsStore;
import app.model.ChildInfo;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.ChildSelectDialog;

import java.util.Vector;

public class ChildListCallback implements DataCallback {
    public final HomeFragment owner;
    public final boolean forceShow;

    public ChildListCallback(HomeFragment owner, boolean forceShow) {
        this.owner = owner;
        this.forceShow = forceShow;
    }

    @Override
    public void onResult(boolean success, Object value) {
        if (success) {
            Vector<ChildInfo> children = (Vector<ChildInfo>) value;
            // The add-child label set here is also a mode flag: HomeFragment's action click
            // handler compares the label text with it to decide to open the child input page.
            if (children == null || children.size() <= 0) {
                owner.bindingHint.setVisibility(View.GONE);
                owner.actionText.setText("添加孩子");
                owner.showState(2);
            } else {
                if (forceShow) {
                    BaseDialog dialog = new ChildSelectDialog(children, new ChildSelectDialog.SelectCallback() {
                        @Override
                        public void call() {
                            owner.bindChildList(children);
                        }
                    });
                    dialog.show(owner.getChildFragmentManager(), "");
                } else {
                    // A stored id lets bindChildList find the child without asking, and a single
                    // child needs no choice, so the picker appears only when there are several
                    // children and none is stored.
                    if (!TextUtils.isEmpty(PrefsStore.getChildId()) || children.size() == 1) {
                        owner.bindChildList(children);
                    } else {
                        BaseDialog dialog = new ChildSelectDialog(children, new ChildSelectDialog.SelectCallback() {
                            @Override
                            public void call() {
                                owner.bindChildList(children);
                            }
                        });
                        dialog.show(owner.getChildFragmentManager(), "");
                    }
                }
            }
        }
    }
}
