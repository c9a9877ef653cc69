/*
 * Lets the user pick apps to move to one target status. onCreateView builds the full-screen list,
 * titles it from status, wires the cancel and confirm listeners and starts loading through
 * DataLoadListener. That loader keeps the apps whose status differs from the target in
 * adapter.data, adds one false entry to checkedStates for each, and clears selectedIds. Ticking a
 * row flips its checkedStates entry and adds or removes its package name in selectedIds, which
 * AccessSelectConfirmListener later matches against items.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AppInfo;

import app.model.FieldNames;

import com.control.parent.App;
import com.control.parent.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class AccessSelectDialog extends BaseDialog {
    public View rootView;

    public RecyclerView recyclerView;
    public TextView titleView;
    public TextView cancelButton;
    public TextView confirmButton;
    public ItemAdapter adapter;
    /**
     * Compared against forbiddenState and freeState; any other value is shown as time-limited.
     */
    public String status;
    /**
     * Full list set by DataLoadListener, including apps already at the target status; the adapter
     * shows a filtered copy of it.
     */
    public Vector<AppInfo> items;
    /**
     * One entry per row of adapter.data, at the same index; onBindViewHolder reads it by position.
     */
    public List<Boolean> checkedStates = new ArrayList<>();
    /**
     * Package names of ticked rows, added on tick and removed on untick.
     */
    public List<String> selectedIds = new ArrayList<>();
    /**
     * Run by AccessSelectConfirmListener after a successful save, before the dismissal.
     */
    public ConfirmCallback callback;

    public interface ConfirmCallback {
        void call();
    }

    public AccessSelectDialog(String status, ConfirmCallback callback) {
        this.status = status;
        this.callback = callback;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog field is set in BaseDialog.onCreateDialog, which runs before this; the
        // feature request must precede the content view the fragment sets afterwards.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = dialog.getWindow();
        // The window's content view only supplies layout parameters; false leaves attaching to the
        // fragment, which uses the returned view.
        this.rootView = inflater.inflate(R.layout.dialog_access_select, dialogWindow.findViewById(android.R.id.content), false);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#60000000")));
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Back and outside taps do not close the dialog.
        setCancelable(false);
        this.titleView = this.rootView.findViewById(R.id.title_text);
        this.cancelButton = this.rootView.findViewById(R.id.cancel_text);
        this.confirmButton = this.rootView.findViewById(R.id.confirm_text);
        this.recyclerView = this.rootView.findViewById(R.id.access_select_list);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(App.instance));
        this.adapter = new ItemAdapter();
        this.recyclerView.setAdapter(this.adapter);
        // For example, freeState gives the title "添加为自由可用".
        String statusString = "";
        if (this.status.equals(FieldNames.forbiddenState))
            statusString = "禁止使用";
        else if (this.status.equals(FieldNames.freeState))
            statusString = "自由可用";
        else
            statusString = "限时可用";

        this.titleView.setText("添加为" + statusString);
        this.cancelButton.setOnClickListener(new AccessSelectCancelListener(this));
        this.confirmButton.setOnClickListener(new AccessSelectConfirmListener(this));
        // Loading starts last, because DataLoadListener writes into adapter and checkedStates and
        // may dismiss the dialog.
        b.t.AppHelper.loadApps(new DataLoadListener(this));
        return this.rootView;
    }

    public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Null until loading succeeds; getItemCount reports 0 meanwhile.
         */
        public Vector<AppInfo> data;

        ItemAdapter() {
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(App.instance)
                    .inflate(R.layout.item_limit_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            ItemViewHolder ih = (ItemViewHolder)holder;
            final AppInfo app = this.data.get(position);
            ih.iconView.setImageResource(R.drawable.ic_app_temp);
            ih.nameView.setText(app.name);
            // Same three-way mapping as the title: any status other than forbiddenState and
            // freeState shows as 限时可用.
            if (app.status.equals(FieldNames.forbiddenState)) {
                    ih.statusView.setTextColor(Color.parseColor("#DA5678"));
                    ih.statusView.setText("禁止使用");
                } else if (app.status.equals(FieldNames.freeState)) {
                    ih.statusView.setTextColor(Color.parseColor("#38CB9F"));
                    ih.statusView.setText("自由可用");
                }else{
                    ih.statusView.setTextColor(Color.parseColor("#F8D04D"));
                    ih.statusView.setText("限时可用");
                }

            ih.timeView.setText("未知");
            // Requires checkedStates to hold at least position + 1 entries, which DataLoadListener
            // keeps by adding one per row.
            if (checkedStates.get(position)) 
                ih.checkView.setImageResource(R.drawable.check);
             else 
                ih.checkView.setImageResource(R.drawable.uncheck);
            
            ih.checkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles this row: an unticked row becomes true and its package name is
                    // added; a second tap sets it false and List.remove drops the first matching
                    // name.
                    boolean checked = checkedStates.get(position);
                    checkedStates.set(position, !checked);
                    if (checkedStates.get(position)) 
                        selectedIds.add(app.packageName);
                     else 
                        selectedIds.remove(app.packageName);
                    // Rebinds every row, so the check images redraw from checkedStates and each
                    // row gets a fresh listener.
                    ItemAdapter.this.notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return this.data == null ? 0 : this.data.size();
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public TextView statusView;
        public TextView timeView;
        public ImageView checkView;
        public ItemViewHolder(View itemView) {
            super(itemView);
            this.iconView = itemView.findViewById(R.id.url_icon);
            this.nameView = itemView.findViewById(R.id.url_name);
            this.statusView = itemView.findViewById(R.id.url_status);
            this.timeView = itemView.findViewById(R.id.title_text);
            this.checkView = itemView.findViewById(R.id.check_view);
        }
    }
}
