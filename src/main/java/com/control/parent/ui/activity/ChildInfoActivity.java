/*
 * Screen that shows one child's record and lets the parent edit or delete it. initData parses the
 * record from the "childInfo" intent extra, and setChildInfo copies it into the views bound by
 * initView. initListener wires several actions: deletion, which posts a request and clears the
 * saved child id when it matches; the bind, unbind and relation rows, whose listeners live in
 * their own classes and read childInfo through the activity; and the birthday and grade pickers.
 * The pickers write into the shared childInfo and save it through AppHelper.saveChild, then either
 * redraw from the server's copy or restore the old value.
 */
package com.control.parent.ui.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.t.AppHelper;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import app.model.ChildInfo;
import app.model.DeleteChildRequest;
import app.model.FieldNames;
import app.handler.PrefsStore;
import app.handler.SimpleResultHandler;
import app.handler.BoolCallback;
import app.handler.DataCallback;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.WheelPickerDialog;
import app.common.AppUtils;
import app.api.ApiResults;
import app.ui.base.BaseActivity;

import com.control.parent.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.thrift.ThriftUtil;

public class ChildInfoActivity extends BaseActivity {
    /**
     * Current record. The delete, bind, unbind, modify and picker handlers all read it, and the
     * pickers also write into it before saving.
     */
    public ChildInfo childInfo;

    public ImageView iconView;
    public TextView nameView;
    public ImageView deleteButton;
    public RelativeLayout bindLayout, unbindLayout;
    public TextView bindStatusView, phoneView, nameDetailView, relationView, birthdayView, genderView;
    public RelativeLayout modifyLayout, birthdayLayout, genderLayout;


    @Override
    public int getLayoutId() {
        return R.layout.activity_child_info;
    }

    @Override
    public void initView() {
        iconView = findViewById(R.id.icon_imageview);
        nameView = findViewById(R.id.name_textview);
        deleteButton = findViewById(R.id.delete_button);
        bindLayout = findViewById(R.id.bind_layout);
        bindStatusView = findViewById(R.id.bind_status_textview);
        phoneView = findViewById(R.id.phone_textview);
        unbindLayout = findViewById(R.id.unbind_layout);
        nameDetailView = findViewById(R.id.name_detail_textview);
        modifyLayout = findViewById(R.id.modify_layout);
        relationView = findViewById(R.id.relation_textview);
        birthdayLayout = findViewById(R.id.birthday_layout);
        birthdayView = findViewById(R.id.birthday_textview);
        genderLayout = findViewById(R.id.gender_layout);
        genderView = findViewById(R.id.gender_textview);
        // backImageView and titleView belong to BaseActivity and are used only when they are
        // non-null.
        if (backImageView != null) {
            backImageView.setImageResource(R.drawable.back_menu_bai);
        }
        String title = getString(R.string.title_child_info);
        if (titleView != null) {
            titleView.setText(title);
            titleView.setTextColor(Color.WHITE);
        }

    }

    /**
     * Refreshes every view from childInfo, so initView must already have bound the views. sex must
     * be non-null. Any value other than FieldNames.GENDER_MALE shows the female icon; any relation other
     * than FieldNames.relationFather shows the mom relation.
     */
    public final void setChildInfo(ChildInfo childInfo) {
        this.childInfo = childInfo;
        if (childInfo.sex.equals(FieldNames.GENDER_MALE)) {
            iconView.setImageResource(R.drawable.child_man);
        } else {
            iconView.setImageResource(R.drawable.child_woman);
        }
        nameView.setText(childInfo.name);
        phoneView.setText(childInfo.phone);
        // Bind status follows the phone: an empty phone shows the QR-code bind label and any phone
        // shows the cancel-bind label, the same test BindClickListener branches on.
        if (TextUtils.isEmpty(ChildInfoActivity.this.childInfo.phone)) {
            bindStatusView.setText(getString(R.string.qr_code_bind));
        } else {
            bindStatusView.setText(getString(R.string.tag_cancel_bind));
        }
        nameDetailView.setText(ChildInfoActivity.this.childInfo.name);
        // This is null-safe because equals is called on the constant, so a missing relation shows
        // the mom label.
        String relation = getString(FieldNames.relationFather.equals(ChildInfoActivity.this.childInfo.relation) ? R.string.label_relationship_dad : R.string.label_relationship_mom);
        relationView.setText(relation);
        birthdayView.setText(ChildInfoActivity.this.childInfo.birthday);
        // The view named genderView shows the grade name, not the sex.
        genderView.setText(AppUtils.gradeName(ChildInfoActivity.this.childInfo.grade));
    }

    /**
     * Static relay that the save callbacks use to redraw the screen from the record the server
     * returned.
     */
    public static void updateChildInfo(ChildInfoActivity activity, ChildInfo childInfo) {
        activity.setChildInfo(childInfo);
    }

    @Override
    public void initData() {
        // The whole record arrives as JSON in the "childInfo" extra, and setChildInfo then needs
        // it to have a non-null sex.
        setChildInfo(ThriftUtil.fromJson(getIntent().getStringExtra("childInfo"), ChildInfo.class));
    }

    @Override
    public void initListener() {
        this.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All the delete work sits in the callback handed to ConfirmDialog; showing the
                // dialog alone sends nothing.
                ConfirmDialog confirmDialog = new ConfirmDialog(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void call() {
                        // info is the record as it stood when the user confirmed, and it is what
                        // the request sends.
                        ChildInfo info = childInfo;
                        BoolCallback callback = new BoolCallback() {
                            @Override
                            public void onResult(boolean success) {
                                if (success) {
                                    // 删除的孩子与已保存的值相同时清空该值
                                    if (childInfo.childId.equals(PrefsStore.getChildId())) {
                                        PrefsStore.saveChildId("");
                                    }
                                    AppHelper.showToast("删除成功");
                                    ChildInfoActivity.this.finish();
                                } else {
                                    AppHelper.showToast("删除失败");
                                }
                            }
                        };
                        // When AppHelper.isLoggedIn() is false, no request is sent and the callback reports failure
                        // at once.
                        if (!AppHelper.isLoggedIn()) {
                            callback.onResult(false);
                        } else {
                            // The request carries device info, the login token and the full
                            // record, serialized with ThriftUtil.toJson and posted to
                            // FieldNames.DELETE_CHILD. SimpleResultHandler passes the outcome to
                            // callback.
                            DeleteChildRequest request = new DeleteChildRequest(AppUtils.createDeviceInfo(), AppHelper.getToken(), info);
                            ApiResults.post(FieldNames.DELETE_CHILD, ThriftUtil.toJson(request), new SimpleResultHandler(callback));
                        }
                    }
                });
                confirmDialog.show(getSupportFragmentManager(), "'");
            }
        });
        // These three row listeners get this activity and read childInfo from it at click time, so
        // they see the current record.
        bindLayout.setOnClickListener(new BindClickListener(this));
        unbindLayout.setOnClickListener(new UnbindClickListener(this));
        modifyLayout.setOnClickListener(new ModifyClickListener(ChildInfoActivity.this));
        birthdayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnTimeSelectListener listener = new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A pick of 5 March 2012, for example, becomes "2012-03-05"; a new
                        // formatter is built for each pick.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String birthday = sdf.format(date);
                        // childInfo changes locally before AppHelper.saveChild reports. If the call fails, the
                        // field gets the old date back, as the views still show it.
                        final String oldBirthday = childInfo.birthday;
                        childInfo.birthday = birthday;
                        AppHelper.saveChild(childInfo, new DataCallback() {
                            @Override
                            public void onResult(boolean success, Object data) {
                                if (success) {
                                    // On success the server's copy replaces childInfo through
                                    // setChildInfo, so every view is redrawn from it.
                                    ChildInfo c = (ChildInfo)data;
                                    ChildInfoActivity.updateChildInfo(ChildInfoActivity.this, c);
                                } else {
                                    childInfo.birthday = oldBirthday;
                                }
                            }
                        });
                    }
                };
                PickerOptions dateBuilder = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
                dateBuilder.context = ChildInfoActivity.this;
                dateBuilder.timeSelectListener = listener;
                // The flags follow the picker's year, month, day, hour, minute, second order, so
                // only the three date columns are shown.
                dateBuilder.type = new boolean[]{true, true, true, false, false, false};
                TimePickerView pvCustomTime = new TimePickerView(dateBuilder);
                pvCustomTime.show();
            }
        });
        genderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelPickerDialog dialog = new WheelPickerDialog(new WheelPickerDialog.ItemSelectCallback() {
                    @Override
                    public void onItemSelected(String item, int position) {
                        // The grade is stored as the wheel index in text form, so the third item
                        // (position 2) stores "2". The old value is kept to restore it if saving
                        // fails, as for the birthday.
                        final String oldGrade = childInfo.grade;
                        childInfo.grade = position + "";
                        AppHelper.saveChild(childInfo, new DataCallback() {
                            @Override
                            public void onResult(boolean success, Object data) {
                                if (success) {
                                    ChildInfo c = (ChildInfo)data;
                                    ChildInfoActivity.updateChildInfo(ChildInfoActivity.this, c);
                                } else {
                                    childInfo.grade = oldGrade;
                                }
                            }
                        });
                    }
                });
                dialog.show(getSupportFragmentManager(), "");
            }
        });
    }
}
