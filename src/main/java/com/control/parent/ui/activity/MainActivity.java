package com.control.parent.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.guard.childapps.HomeFragment;
import app.guard.childapps.MineFragment;
import app.guard.childapps.TrackMapFragment;
import app.handler.PrefsStore;
import app.model.FieldNames;
import app.ui.base.BaseActivity;
import app.ui.dialog.PrivacyDialog;

import com.control.parent.R;

/**
 * Main screen with the Home, Track and Mine tabs (0, 1, 2). On a start without recorded consent it
 * shows PrivacyDialog first, and the tabs are created only after consent.
 */
public class MainActivity extends BaseActivity {
    public int selectedTab;
    /**
     * The track tab, which HomeFragment's activity button jumps to.
     */
    public int targetTab = 1;
    public TextView[] tabViews;
    public Fragment[] tabs = new Fragment[3];

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        tabViews = new TextView[]{findViewById(R.id.tab_home), findViewById(R.id.tab_track), findViewById(R.id.tab_mine)};
    }

    @Override
    public void initListener() {
        for (int i = 0; i < tabViews.length; i++) {
            final int index = i;
            tabViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedTab = index;
                    updateTabs();
                    showSelectedTab();
                }
            });
        }
    }

    @Override
    public void initData() {
        updateTabs();
        if (PrefsStore.getPreferences().getBoolean(FieldNames.keyPrivacyAgreed, false)) {
            showSelectedTab();
        } else {
            new PrivacyDialog(new PrivacyCallback(this)).show(getSupportFragmentManager(), "");
        }
    }

    // Continues the start once the privacy dialog is gone; without consent nothing is created.
    public void onPrivacyDialogDismissed() {
        if (PrefsStore.getPreferences().getBoolean(FieldNames.keyPrivacyAgreed, false) && !isFinishing()) {
            showSelectedTab();
        }
    }

    public void updateTabs() {
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == selectedTab);
            tabViews[i].setTextColor(i == selectedTab ? Color.parseColor("#1081FE") : Color.parseColor("#999999"));
        }
    }

    // Shows the selected tab's fragment, creating it on first use, and hides the others.
    public void showSelectedTab() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (i == selectedTab) {
                if (tabs[i] == null) {
                    tabs[i] = i == 0 ? new HomeFragment() : (i == 1 ? new TrackMapFragment() : new MineFragment());
                    transaction.add(R.id.main_container, tabs[i]);
                } else {
                    transaction.show(tabs[i]);
                }
            } else if (tabs[i] != null) {
                transaction.hide(tabs[i]);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    // The first-run guide's later steps are not in the code: nothing further to show.
    public void showStep(int step) {
    }
}
