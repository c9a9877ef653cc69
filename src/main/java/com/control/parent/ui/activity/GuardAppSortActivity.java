/*
 * Walks the parent through three confirm presses that sort the device's apps into forbidden, free
 * and timed groups, then submits every app with its group. loadData fills appList and adds one
 * false check flag per app. The adapter shows each app with a tappable circle, and a tap toggles
 * the flag at that position and adds or removes the package in selectedApps. Each confirm press
 * moves selectedApps into the group for the current step, removes those packages from the other
 * two groups, clears the selection and advances step. The third press builds the final list and
 * saves it.
 */
package com.control.parent.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.t.AppHelper;

import app.model.AppInfo;
import app.model.AppListResult;
import app.model.FieldNames;

import app.handler.BoolCallback;
import app.handler.DataCallback;

import app.ui.base.BaseActivity;

import com.control.parent.App;
import com.control.parent.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/* 监护的App排序管理界面(分3步进行) */
public class GuardAppSortActivity extends BaseActivity {

    /*---------- 成员变量 ----------*/
    public List<String> freeApps = new ArrayList<>();
    /**
     * Together with freeApps, these lists hold package names per group. A confirm press adds a
     * package to one list and removes it from the other two, so a package sits in at most one
     * group.
     */
    public List<String> timedApps = new ArrayList<>();
    public List<String> forbiddenApps = new ArrayList<>();
    /**
     * Null until loadData succeeds; the confirm handler returns early while it is null.
     */
    public Vector<AppInfo> appList;
    /**
     * One flag per appList entry, matched by adapter position; every flag is reset to false after
     * each of the first two confirm presses.
     */
    public List<Boolean> checkedStates = new ArrayList<>();
    /**
     * Packages ticked during the current step, in tap order; a tap adds and an untap removes, so
     * no package appears twice.
     */
    public List<String> selectedApps = new ArrayList<>();
    /**
     * At step 1 the ticked apps become forbidden, at step 2 free and at step 3 timed; the third
     * press saves instead of advancing.
     */
    public int stepFree = 1;
    public int stepTimed = 2;
    public int stepDone = 3;
    public int step = stepFree; // 默认是步骤1
    public TextView titleView, descriptionView, confirmButton;
    public AppListAdapter adapter;
    public RecyclerView recyclerView;

    /*---------- 实例方法 ----------*/

    public String getAppName(String packageName) {
        // Linear scan of appList by package name; it returns an empty string when no entry
        // matches, and that string becomes the name sent with the AppInfo.
        for (int i = 0; i < appList.size(); ++i) {
            AppInfo info = appList.get(i);
            if (info.packageName.equals(packageName)) return info.name;
        }
        return "";
    }

    /* 加载设备的App列表 */
    @Override
    public void loadData() {
        AppHelper.loadApps(new DataCallback() {
            @Override
            public void onResult(boolean success, Object data) {
                if (success) {
                    AppListResult result = (AppListResult) data;
                    // The adapter shares the same Vector, so adapter positions, checkedStates
                    // indexes and appList indexes line up.
                    appList = result.second.items;
                    adapter.apps = appList;
                    if (appList != null) {
                        // Appends one unchecked flag per app so onBindViewHolder can read
                        // checkedStates at every position.
                        for (int i = 0; i < appList.size(); ++i) {
                            checkedStates.add(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    AppHelper.showToast("获取App列表失败");
                }
            }
        });
    }

    @Override
    public void initListener() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (appList == null) return;
                // First press: ticked apps become forbidden, and the screen then asks for free
                // apps.
                if (step == stepFree) {
                    for (int i = 0; i < selectedApps.size(); ++i) {
                        forbiddenApps.add(selectedApps.get(i));
                        timedApps.remove(selectedApps.get(i));
                        freeApps.remove(selectedApps.get(i));
                    }
                    step = stepTimed;
                    // Unticks every row so the next step starts from an empty selection;
                    // notifyDataSetChanged redraws the circles.
                    for (int i = 0; i < checkedStates.size(); ++i) {
                        checkedStates.set(i, false);
                    }
                    selectedApps.clear();
                    adapter.notifyDataSetChanged();
                    titleView.setText("请选择自由可用应用");
                    descriptionView.setText("自由可用，孩子使用不受任何限制的引用");
                } else if (step == stepTimed) {
                    for (int i = 0; i < selectedApps.size(); ++i) {
                        freeApps.add(selectedApps.get(i));
                        timedApps.remove(selectedApps.get(i));
                        forbiddenApps.remove(selectedApps.get(i));
                    }
                    step = stepDone;
                    confirmButton.setText("完成");
                    for (int i = 0; i < checkedStates.size(); ++i) {
                        checkedStates.set(i, false);
                    }
                    selectedApps.clear();
                    adapter.notifyDataSetChanged();
                    titleView.setText("请选择限时可用应用");
                    descriptionView.setText("限时可用，可以设置具体时间计划的应用");
                } else {
                    // Third press: ticked apps become timed, then the full list to save is built.
                    for (int i = 0; i < selectedApps.size(); ++i) {
                        timedApps.add(selectedApps.get(i));
                        freeApps.remove(selectedApps.get(i));
                        forbiddenApps.remove(selectedApps.get(i));
                    }
                    // Submission order is free, then timed, then forbidden, and each AppInfo
                    // carries its group state and the name found by getAppName.
                    Vector<AppInfo> appInfos = new Vector<>();
                    for (int i = 0; i < freeApps.size(); ++i) {
                        String packageName = freeApps.get(i);
                        String appName = getAppName(packageName);
                        appInfos.add(new AppInfo(packageName, FieldNames.freeState, appName, 0, null));
                    }
                    for (int i = 0; i < timedApps.size(); ++i) {
                        String packageName = timedApps.get(i);
                        String appName = getAppName(packageName);
                        appInfos.add(new AppInfo(packageName, FieldNames.timedState, appName, 0, null));
                    }
                    for (int i = 0; i < forbiddenApps.size(); ++i) {
                        String packageName = forbiddenApps.get(i);
                        String appName = getAppName(packageName);
                        appInfos.add(new AppInfo(packageName, FieldNames.forbiddenState, appName, 0, null));
                    }
                    // 未被分到任何一类的App也加入提交列表
                    for (int i = 0; i < appList.size(); ++i) {
                        // Example: with apps A, B, C and D, where A was ticked at step 1, B at
                        // step 2 and C at step 3, the list is B free, C timed, A forbidden, then D
                        // free from this loop.
                        String packageName = appList.get(i).packageName;
                        boolean selected = false;
                        for (int j = 0; j < appInfos.size(); ++j) {
                            if (appInfos.get(j).packageName.equals(packageName)) {
                                selected = true;
                                break;
                            }
                        }
                        if (!selected) {
                            String appName = getAppName(packageName);
                            appInfos.add(new AppInfo(packageName, FieldNames.freeState, appName, 0, null));
                        }
                    }
                    AppHelper.saveApps(appInfos, new BoolCallback() {
                        @Override
                        public void onResult(boolean success) {
                            // Only a saved sorting opens the result screen; a failed save keeps this
                            // screen open with a toast.
                            if (success) {
                                startActivity(new Intent(App.instance, GuardAppSortResultActivity.class));
                                finish();
                            } else {
                                AppHelper.showToast("保存失败");
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.title_view);
        descriptionView = findViewById(R.id.description_view);
        confirmButton = findViewById(R.id.confirm_button);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(App.instance));
        // The adapter starts with no apps, so the list stays empty until loadData assigns
        // adapter.apps.
        adapter = new AppListAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guard_app_sort;
    }

    /**
     * Holds the icon, check circle, name and detail views of one item_single_checkbox row.
     */
    public class AppViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView, checkView;
        public TextView nameView, detailView;

        public AppViewHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.iconView);
            nameView = view.findViewById(R.id.nameView);
            detailView = view.findViewById(R.id.detailView);
            checkView = view.findViewById(R.id.checkView);
        }
    }

    public class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Vector<AppInfo> apps;

        @Override
        public int getItemCount() {
            // Reports zero rows while apps is null, that is before a successful load.
            return apps == null ? 0 : apps.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AppViewHolder(LayoutInflater.from(App.instance).inflate(R.layout.item_single_checkbox, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            final AppViewHolder holder = (AppViewHolder) viewHolder;
            final AppInfo info = apps.get(position);
            // Every row shows the same default icon, and the detail line is hidden.
            holder.iconView.setImageResource(R.mipmap.icon_app_default);
            holder.nameView.setText(info.name);
            holder.detailView.setVisibility(View.GONE);
            // The circle image follows the stored flag, so rows recycled while scrolling show the
            // right state.
            if (checkedStates.get(position)) {
                holder.checkView.setImageResource(R.drawable.circle_selected);
            } else {
                holder.checkView.setImageResource(R.drawable.circle_unselect);
            }
            holder.checkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures this bind's position; a tap flips the flag and redraws
                    // only this circle without notifying the adapter.
                    checkedStates.set(position, !checkedStates.get(position));
                    if (checkedStates.get(position)) { // 变为选中
                        holder.checkView.setImageResource(R.drawable.circle_selected);
                        selectedApps.add(info.packageName);
                    } else {
                        holder.checkView.setImageResource(R.drawable.circle_unselect);
                        selectedApps.remove(info.packageName);
                    }
                }
            });
        }
    }

}
