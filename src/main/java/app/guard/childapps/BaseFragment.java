/*
 * An abstract fragment base that fixes the setup order for its subclasses. It inflates
 * getLayoutId(), runs initViews and then setListeners on the new rootView, and calls loadData
 * whenever the fragment resumes or becomes visible again.
 */
package app.guard.childapps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    public View rootView;

    public abstract void initViews();

    public abstract void setListeners();

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so it is not attached here; the framework adds
        // the returned view to the container.
        rootView = inflater.inflate(getLayoutId(), null);
        // initViews runs first because setListeners uses the views it looks up from rootView.
        initViews();
        setListeners();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subclasses load in onResume, after onCreateView has built the views that their result
        // callbacks write into.
        loadData();
    }

    // A tab shown again (MainActivity hides and shows them) loads its data again as on resume.
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadData();
        }
    }

    /**
     * Empty by default, so a subclass without data still works with both triggers.
     */
    public void loadData() {
    }
}
