package app.ui.dialog;

import app.handler.DataCallback;

import app.model.AppInfo;

import app.model.AppListResult;

import java.util.Vector;

/**
 * Fills AccessSelectDialog's list with the apps whose status differs from the dialog's target
 * status.
 */
public class DataLoadListener implements DataCallback {
    public final AccessSelectDialog dialog;


    public DataLoadListener(AccessSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(boolean success, Object result) {
        if (success) {
            // Assumes a successful result is an AppListResult whose data is non-null.
            AppListResult appListResult = (AppListResult) result;
            this.dialog.items = appListResult.second.items;
            // A null app list dismisses the dialog, but execution continues. The null check
            // below then leaves the adapter data as it was.
            if (this.dialog.items == null) {
                try {
                    this.dialog.dismissInternal(false, false);
                } catch (Throwable e) {
                }
            }

            // Fill the adapter with the apps whose status differs from the dialog's target status
            AccessSelectDialog.ItemAdapter adapter = this.dialog.adapter;
            Vector<AppInfo> data = dialog.items;

            if (data != null) {
                Vector<AppInfo> newData = new Vector<>();
                // Both lists are cleared together. checkedStates gets exactly one false per kept
                // app, so row index i matches newData index i.
                this.dialog.checkedStates.clear();
                this.dialog.selectedIds.clear();
                for (AppInfo info : data) {
                    // info.status must be non-null, or equals throws.
                    if (info.status.equals(this.dialog.status))
                        continue;
                    newData.add(info);
                    this.dialog.checkedStates.add(false);
                }
                adapter.data = newData;
            }
            // Notified even when data is null, so the list redraws with whatever the adapter
            // already holds.
            this.dialog.adapter.notifyDataSetChanged();
        } else {
            try {
                this.dialog.dismissInternal(false, false);
            } catch (Throwable e) {
            }
        }
    }
}
