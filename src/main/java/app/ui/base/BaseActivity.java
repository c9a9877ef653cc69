package app.ui.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.control.parent.R;

/**
 * Base of the app's screens. onCreate sets the layout, finds the back and title views (null when
 * the layout has none), then runs initView, initListener and initData in that order.
 * loadData runs on every resume.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public View backView;
    public ImageView backImageView;
    public TextView titleView;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        backView = findViewById(R.id.base_back);
        backImageView = backView instanceof ImageView ? (ImageView) backView : null;
        titleView = findViewById(R.id.base_title);
        if (backView != null) {
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    public void initView() {
    }

    public void initListener() {
    }

    public void initData() {
    }

    public void loadData() {
    }
}
