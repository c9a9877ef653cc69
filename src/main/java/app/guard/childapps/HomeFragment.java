/*
 * Drives the parent home screen: the selected child's bind status and device, today's usage
 * figures, a per-day usage record list, and buttons leading to the plan, app-guard, activity-tab
 * and membership screens. initViews must run before setListeners and loadData, since both use the
 * views it looks up. When logged in, loadData requests the child list (ChildListCallback, then
 * bindChildList, then showState) and the last days' usage records (RecordCallback). When logged
 * out it shows state 1. Two pieces of shared state steer the clicks: the text in actionText, which
 * the action handler reads, and the state field, which statusText and addButton read.
 */
package app.guard.childapps;

import android.content.Intent;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.t.AppHelper;

import app.api.ApiResults;
import app.common.AppUtils;
import app.handler.DataCallback;
import app.handler.UsageHandler;
import app.handler.PrefsStore;
import app.model.AppInfo;
import app.model.AppListResult;
import app.model.ChildInfo;
import app.model.FieldNames;
import app.model.GuardAppInfo;
import app.model.PlanResult;
import app.model.UsageRequest;

import com.control.parent.App;
import com.control.parent.R;
import com.control.parent.ui.activity.GuardAppActivity;
import com.control.parent.ui.activity.GuardAppSortResultActivity;
import com.control.parent.ui.activity.GuardPlanResultActivity;
import com.control.parent.ui.activity.GuardPlanStartActivity;
import com.control.parent.ui.activity.InputChildInfoActivity;
import com.control.parent.ui.activity.MainActivity;
import com.control.parent.ui.activity.MemberActivity;
import com.control.parent.ui.activity.QRCodeActivity;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

import org.apache.thrift.ThriftUtil;

public class HomeFragment extends BaseFragment {
    public RelativeLayout actionLayout;
    public TextView actionText;
    public TextView bindingHint;
    public ImageView statusIcon;
    public TextView statusText;
    public TextView childNameText;
    public TextView planButton;
    public TextView appButton;
    public TextView activityButton;
    public ImageView addButton;
    public SubsamplingScaleImageView tipImage;
    public ImageView tipIcon;
    public TextView statStepsText;
    public TextView statTimeText;
    public TextView statDistanceText;
    public LinearLayout recordContainer;

    /**
     * Stays -1 until showState runs. 1 is set when there is no login flag, 2 when the child list
     * is empty, and 3 when the selected child has an empty deviceName. 4 is set otherwise, unless
     * AppHelper.g() is true.
     */
    public int state = -1;
    /**
     * Set only by bindChildList; in state 3 it is serialized into the QR page's "childInfo" extra.
     */
    public ChildInfo selectedChild;

    @Override
    public int getLayoutId() {
        return R.layout.guard_fragment_home;
    }

    @Override
    public void initViews() {
        actionLayout = rootView.findViewById(R.id.action_layout);
        statusIcon = rootView.findViewById(R.id.status_icon);
        actionText = rootView.findViewById(R.id.action_text);
        bindingHint = rootView.findViewById(R.id.binding_hint);
        statusText = rootView.findViewById(R.id.status_text);
        childNameText = rootView.findViewById(R.id.child_name_text);
        planButton = rootView.findViewById(R.id.plan_button);
        appButton = rootView.findViewById(R.id.app_button);
        activityButton = rootView.findViewById(R.id.activity_button);
        addButton = rootView.findViewById(R.id.add_button);
        tipImage = rootView.findViewById(R.id.tip);
        // The tip image is fixed in place: center-crop scaling with zoom off, then its scale is
        // reset and the view is asked to center on the image's top-left corner at that scale.
        tipImage.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
        tipImage.setZoomEnabled(false);
        ImageSource cropSource = ImageSource.resource(R.drawable.tip).tilingDisabled();
        tipImage.setImage(cropSource);
        tipImage.resetScaleAndCenter();
        tipImage.setScaleAndCenter(tipImage.getScale(), new PointF(0, 0));
        // Hidden until showState shows it for states 1 to 3.
        tipImage.setVisibility(View.GONE);
        tipIcon = rootView.findViewById(R.id.tip_icon);
        tipIcon.setVisibility(View.GONE);
        statStepsText = rootView.findViewById(R.id.stat_steps_text);
        statTimeText = rootView.findViewById(R.id.stat_time_text);
        statDistanceText = rootView.findViewById(R.id.stat_distance_text);
        recordContainer = rootView.findViewById(R.id.record_container);
    }

    @Override
    public void setListeners() {
        // Dispatches on the label text, so the strings must match exactly the ones set in loadData
        // and ChildListCallback. The add-child label opens child input, the login label starts
        // one-click login, and any other text (a child's name) reloads the children with forceShow
        // true so the picker always opens.
        actionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String actionName = actionText.getText().toString();
                if (actionName.equals("添加孩子")) {
                    startActivity(new Intent(App.instance, InputChildInfoActivity.class));
                } else {
                    if (actionName.equals("登录/注册")) {
                        AppHelper.oneClickLogin();
                    } else {
                        AppHelper.loadChildren(new ChildListCallback(HomeFragment.this, true));
                    }
                }
            }
        });
        planButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no stored child id there is no plan to fetch, so the start page opens.
                // Otherwise the plan is loaded: a non-null result sends its page serialized as the
                // "schedule" extra, and any failure falls back to the start page.
                if (TextUtils.isEmpty(PrefsStore.getChildId())) {
                    startActivity(new Intent(App.instance, GuardPlanStartActivity.class));
                } else {
                    AppHelper.loadPlan(PrefsStore.getChildId(), new DataCallback() {
                        @Override
                        public void onResult(boolean success, Object value) {
                            if (success && value != null) {
                                Intent intent = new Intent(App.instance, GuardPlanResultActivity.class);
                                PlanResult planResult = (PlanResult) value;
                                intent.putExtra("schedule", ThriftUtil.toString(planResult.page));
                                startActivity(intent);
                            } else {
                                startActivity(new Intent(App.instance, GuardPlanStartActivity.class));
                            }
                        }
                    });
                }
            }
        });
        appButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppHelper.loadApps(new DataCallback() {
                    @Override
                    public void onResult(boolean success, Object value) {
                        if (success) {
                            // On success the value is taken to be an AppListResult whose second
                            // field carries the guard app info.
                            AppListResult appListResult = (AppListResult) value;
                            GuardAppInfo guardAppInfo = appListResult.second;
                            if (guardAppInfo == null) {
                                startActivity(new Intent(App.instance, GuardAppActivity.class));
                                return;
                            }
                            // A missing guard info or a missing sort result both open the setup
                            // activity; only a stored sort result opens the result page. The list
                            // holds the installed apps, and a saved sort gives each its state.
                            if (guardAppInfo.items == null || guardAppInfo.items.isEmpty() || ((AppInfo) guardAppInfo.items.get(0)).status == null) {
                                startActivity(new Intent(App.instance, GuardAppActivity.class));
                            } else {
                                startActivity(new Intent(App.instance, GuardAppSortResultActivity.class));
                            }
                        } else {
                            // Only a failed load shows this toast; a successful one always opens
                            // one of the two activities.
                            AppHelper.showToast("获取数据错误");
                        }
                    }
                });
            }
        });
        activityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast only holds when this fragment is hosted by MainActivity. The tab switch
                // copies targetTab into selectedTab, then refreshes the tabs and shows the
                // selected one.
                MainActivity activity = (MainActivity) getActivity();
                activity.selectedTab = activity.targetTab;
                activity.updateTabs();
                activity.showSelectedTab();
            }
        });
        // For states 1 to 3 this matches the addButton handler. State 4 differs: when AppHelper.g() is
        // true, this hides addButton instead of doing nothing. Other values, including -1, do
        // nothing here.
        statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state == 1) {
                    AppHelper.oneClickLogin();
                } else if (state == 2) {
                    startActivity(new Intent(App.instance, InputChildInfoActivity.class));
                } else if (state == 3) {
                    Intent intent = new Intent(App.instance, QRCodeActivity.class);
                    intent.putExtra("childInfo", ThriftUtil.toString(selectedChild));
                    startActivity(intent);
                } else if (state == 4) {
                    if (AppHelper.g()) {
                        addButton.setVisibility(View.GONE);
                    } else {
                        startActivity(new Intent(App.instance, MemberActivity.class));
                    }
                }
            }
        });
        // Same dispatch as statusText for states 1 to 3. Every other value, including -1 and 4,
        // opens the membership page unless AppHelper.g() is true, in which case nothing happens.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state == 1) {
                    AppHelper.oneClickLogin();
                } else if (state == 2) {
                    startActivity(new Intent(App.instance, InputChildInfoActivity.class));
                } else if (state == 3) {
                    Intent intent = new Intent(App.instance, QRCodeActivity.class);
                    intent.putExtra("childInfo", ThriftUtil.toString(selectedChild));
                    startActivity(intent);
                } else {
                    if (!AppHelper.g()) {
                        startActivity(new Intent(App.instance, MemberActivity.class));
                    }
                }
            }
        });
    }

    @Override
    public void loadData() {
        // Cleared first because showState only sets text for states 1 to 4. If bindChildList later
        // returns early, or stops before state 4 because AppHelper.g() is true, the text stays
        // empty.
        statusText.setText("");
        boolean hasLogin = PrefsStore.isLoggedIn();
        if (hasLogin) {
            // forceShow false: the picker opens only when the choice is ambiguous.
            AppHelper.loadChildren(new ChildListCallback(this, false));
            // usage records from two days ago up to today
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // 172,800,000 ms is 48 hours, so if today is day D the request covers the dates D-2
            // through D, each formatted as yyyy-MM-dd.
            long beginTime = System.currentTimeMillis() - 172800000;
            String beginDate = dateFormat.format(new Date(beginTime));
            long endTime = System.currentTimeMillis();
            String endDate = dateFormat.format(new Date(endTime));
            RecordCallback recordCallback = new RecordCallback(this);
            // The request also needs AppHelper to report a login and a selected child. Otherwise
            // RecordCallback gets a failure, which shows the bind-device toast.
            if (AppHelper.isLoggedIn() && AppHelper.isChildSelected()) {
                UsageRequest request = new UsageRequest(AppUtils.createDeviceInfo(), AppHelper.getToken(), PrefsStore.getChildId(), beginDate, endDate);
                ApiResults.post(FieldNames.usageStats, ThriftUtil.toJson(request), new UsageHandler(recordCallback));
            } else {
                recordCallback.onResult(false, null);
            }
        } else {
            bindingHint.setVisibility(View.GONE);
            actionText.setText("登录/注册");
            showState(1);
        }
        // Applied on every load, logged in or not, so addButton's visibility always follows
        // AppHelper.g().
        if (AppHelper.g()) {
            addButton.setVisibility(View.GONE);
        } else {
            addButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The tip is hidden first, so it shows only for states 1 to 3. State 4 sets its text without
     * the tip. Any other value just stores the state and hides the tip, leaving the previous
     * status text.
     */
    public void showState(int state) {
        tipImage.setVisibility(View.GONE);
        this.state = state;
        if (this.state == 1) {
            statusText.setText("点击登录绑定设备，体验完整服务");
            tipImage.setVisibility(View.VISIBLE);
        } else if (this.state == 2) {
            statusText.setText("添加孩子信息，体验完整服务");
            tipImage.setVisibility(View.VISIBLE);
        } else if (this.state == 3) {
            statusText.setText("点击绑定设备，体验完整服务");
            tipImage.setVisibility(View.VISIBLE);
        } else if (this.state == 4) {
            statusText.setText("解锁VIP，体验完整服务");
        }
    }

    // Uses the only child, or else the one whose id is stored as the selected child.
    public void bindChildList(Vector<ChildInfo> children) {
        ChildInfo childInfo;
        // With several children the stored id picks one. If none matches, childInfo stays null and
        // the method returns without touching the views or the state.
        if (children.size() != 1) {
            childInfo = null;
            Iterator iterator = children.iterator();
            while (iterator.hasNext()) {
                ChildInfo info = (ChildInfo) iterator.next();
                if (info.childId.equals(PrefsStore.getChildId())) {
                    childInfo = info;
                    break;
                }
            }
        } else {
            childInfo = children.get(0);
        }
        if (childInfo == null) {
            return;
        } else {
            selectedChild = childInfo;
        }
        int resId;
        // A bindState of "0" selects the first device-connection icon; any other value selects the
        // second.
        if (childInfo.bindState.equals("0")) {
            resId = R.drawable.device_conn_1;
        } else {
            resId = R.drawable.device_conn_2;
        }
        statusIcon.setImageResource(resId);
        actionText.setText(childInfo.name);
        bindingHint.setText(AppUtils.gradeName(childInfo.grade));
        childNameText.setText(childInfo.deviceName);
        // Storing the id makes later loads, plan lookups and track queries use this child. With a
        // single child, this replaces whatever id was stored before.
        PrefsStore.saveChildId(childInfo.childId);
        // An empty deviceName means no child device is bound yet, so state 3 makes the status and
        // add clicks open the QR binding page with selectedChild.
        if (TextUtils.isEmpty(childInfo.deviceName)) {
            state = 3;
            showState(state);
        } else {
            // When AppHelper.g() is true this returns before state 4, so state and statusText keep
            // their earlier values.
            if (AppHelper.g()) {
                return;
            }
            state = 4;
            showState(state);
        }
    }
}
