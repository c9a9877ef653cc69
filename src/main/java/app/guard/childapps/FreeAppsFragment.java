/*
 * Lists the child's apps whose status equals FieldNames.freeState, each with its allowed time.
 * BaseFragment calls initViews to attach TimedAppAdapter and setListeners to wire the bind button.
 * loadData then fetches apps through AppHelper.loadApps into BindCallback, which filters out the
 * other statuses and passes the rest to the adapter. Confirming AccessSelectDialog for freeState
 * triggers a reload. A row's action button opens GuardAppSetAppTypeActivity with that app's
 * package.
 */
package app.guard.childapps;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.handler.DataCallback;
import app.model.AppInfo;
import app.model.AppListResult;
import app.model.FieldNames;
import app.ui.dialog.AccessSelectDialog;

import b.t.AppHelper;

import com.control.parent.App;
import com.control.parent.R;
import com.control.parent.ui.activity.GuardAppSetAppTypeActivity;

import java.util.Vector;

public class FreeAppsFragment extends BaseFragment {
    public LinearLayout bindButton;
    public RecyclerView appList;
    /**
     * Assigned in initViews, which runs before any loadData, so BindCallback always finds it set.
     */
    public TimedAppAdapter adapter;
    @Override
    public void loadData() {
        // Each load uses a new BindCallback; when loads overlap, the reply arriving last sets the
        // list.
        AppHelper.loadApps(new BindCallback(this));
    }

    @Override
    public void setListeners() {
        bindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is given freeState, and confirming reloads this fragment's list
                // through a fresh BindCallback.
                new AccessSelectDialog(FieldNames.freeState, new AccessSelectDialog.ConfirmCallback() {
                    @Override
                    public void call() {
                        AppHelper.loadApps(new BindCallback(FreeAppsFragment.this));
                    }
                }).show(FreeAppsFragment.this.getChildFragmentManager(), "");
            }
        });
    }

    @Override
    public void initViews() {
        bindButton = rootView.findViewById(R.id.bind_button);
        appList = rootView.findViewById(R.id.app_list);
        appList.setLayoutManager(new LinearLayoutManager(App.instance));
        adapter = new TimedAppAdapter();
        appList.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_child_watch_apps;
    }

    /**
     * A static nested class with an explicit fragment reference; the reply writes straight into
     * that fragment's adapter.
     */
    public static class BindCallback implements DataCallback {
        public final FreeAppsFragment fragment;

        public BindCallback(FreeAppsFragment fragment) {
            super();
            this.fragment = fragment;
        }

        @Override
        public void onResult(boolean success, Object result) {
            if (success) {
                // Non-free apps are removed from the result's own Vector, so the result object is
                // changed in place.
                Vector list = ((AppListResult) result).second.items;
                if (list != null) {
                    // keep only the apps of this type
                    int i;
                    // Iteration goes from the last index down, so removing index i leaves the
                    // indices still to visit unchanged. For example, [free, timed] checks index 1
                    // (removed) and then 0 (kept), leaving one item.
                    for (i = list.size() - 1; i >= 0; --i) {
                        if (!((AppInfo) list.get(i)).status.equals(FieldNames.freeState)) {
                            list.remove(i);
                        }
                    }
                }
                // A null list may be stored; getItemCount turns that into 0 rows.
                fragment.adapter.apps = list;
                fragment.adapter.notifyDataSetChanged();
            } else {
                // Failure keeps the previous list and shows a toast.
                AppHelper.showToast("请绑定孩子端设备");
            }
        }
    }

    public class TimedAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Null until a successful load delivers a list.
         */
        public Vector<AppInfo> apps;

        public TimedAppAdapter() {
                super();
            }
        

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            TimedAppViewHolder holder = (TimedAppViewHolder) viewHolder;
            AppInfo app = this.apps.get(position);
            holder.icon.setImageResource(R.mipmap.work_guide);
            holder.actionButton.setText("");
            holder.appName.setText(app.name);
            // The value passed is minutes times 60, so 30 allowed minutes passes 1800 to
            // formatDuration. The empty prefix only makes the result a String.
            holder.timeText.setText(new StringBuilder().append("").append(AppHelper.formatDuration(60 * app.minutes)).toString());
            holder.extraText.setVisibility(View.GONE);
            // The time view is shown and the extra view hidden on every bind, so recycled rows are
            // reset.
            holder.timeText.setVisibility(View.VISIBLE);
            // The fragment's startActivity is reached through the inner-class link. The package is
            // sent under "pkg".
            holder.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(App.instance, GuardAppSetAppTypeActivity.class);
                    i.putExtra("pkg", app.packageName);
                    startActivity(i);
                }
            });
        }

        @Override
        public int getItemCount() {
            return this.apps == null?0:this.apps.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TimedAppViewHolder(LayoutInflater.from(App.instance).inflate(R.layout.item_child_apps, parent, false));
        }
    }

    public class TimedAppViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView appName;
        public TextView extraText;
        /**
         * Bound to R.id.status_text; this list shows the time in the view the other lists hide.
         */
        public TextView timeText;
        public TextView actionButton;

        public TimedAppViewHolder(View view) {
                super(view);
                this.icon = view.findViewById(R.id.icon);
                this.appName = view.findViewById(R.id.app_name);
                this.extraText = view.findViewById(R.id.extra_text);
                this.timeText = view.findViewById(R.id.status_text);
                this.actionButton = view.findViewById(R.id.action_button);
            }


    }
}
