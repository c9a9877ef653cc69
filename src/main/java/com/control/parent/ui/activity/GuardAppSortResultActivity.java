/*
 * Shows the saved sorting as three swipeable tabs: forbidden, timed and free, each backed by one
 * fragment created with the activity. initView links the TabLayout to the ViewPager and fills
 * tabTitles. It then sets a pager adapter whose getItem and getPageTitle read fragments and titles
 * by the same index.
 */
package com.control.parent.ui.activity;

import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.guard.childapps.ForbiddenAppsFragment;
import app.guard.childapps.TimedAppsFragment;
import app.guard.childapps.FreeAppsFragment;

import app.ui.base.BaseActivity;

import com.control.parent.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/* 守护应用分类结果界面 */
public class GuardAppSortResultActivity extends BaseActivity {

    /*---------- 成员变量 ----------*/
    public List<String> tabTitles = new ArrayList<>();
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Created once with the activity and returned by getItem; index order 0, 1, 2 matches
     * tabTitles.
     */
    public ForbiddenAppsFragment forbiddenFragment = new ForbiddenAppsFragment();
    public TimedAppsFragment timedFragment = new TimedAppsFragment();
    public FreeAppsFragment freeFragment = new FreeAppsFragment();

    /*---------- 实例方法 ----------*/

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // titleView is not declared here; the null check skips setting the header when it is null.
        if (titleView != null) titleView.setText("守护应用");
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.viewpager);
        tabLayout.setupWithViewPager(viewPager);
        // Titles are added before the adapter is set because getPageTitle reads them by position.
        tabTitles.add("禁止使用");
        tabTitles.add("限时可用");
        tabTitles.add("自由可用");
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guard_app_sort_result;
    }

    public class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 gives forbidden, 1 timed and 2 free, the same order as the titles.
            return new Fragment[]{forbiddenFragment, timedFragment, freeFragment}[position];
        }

        @Override
        public int getCount() {
            // Always 3, matching the three titles added in initView.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }

}
