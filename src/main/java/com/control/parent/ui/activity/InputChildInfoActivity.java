/*
 * Collects a child's nickname, gender, birthday, study level and device type, checks them, and
 * posts them as an add-child request. initView shows the default selections (male and card) that
 * the gender and deviceType fields already hold. initListener wires each row so that a tap updates
 * both its field and which check icon is visible. The submit handler builds a ChildInfo only when
 * every check passes, then shows a loading dialog and posts the request as Thrift JSON. On success
 * the ChildInfo returned to the callback is serialized into the intent for QRCodeActivity and this
 * screen finishes.
 */
package com.control.parent.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.t.AppHelper;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import app.model.ChildInfo;
import app.model.ChildSaveRequest;
import app.model.FieldNames;
import app.api.ApiResults;
import app.handler.DataCallback;
import app.handler.ChildResultHandler;
import app.ui.base.BaseActivity;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.WheelPickerDialog;
import app.common.AppUtils;

import com.control.parent.App;
import com.control.parent.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.thrift.ThriftUtil;

public class InputChildInfoActivity extends BaseActivity {

    /**
     * Views bound in initView; the names follow the layout ids only loosely, so nameEdit holds the
     * view with id phoneEd and submitText the view with id btn.
     */
    public EditText nameEdit;
    public RelativeLayout maleLayout;
    public ImageView maleIcon;
    public RelativeLayout femaleLayout;
    public ImageView femaleIcon;
    public TextView birthdayText;
    public TextView studyLevelText;
    public RelativeLayout cardLayout;
    public ImageView cardIcon;
    public RelativeLayout phoneLayout;
    public ImageView phoneIcon;
    public RelativeLayout noneLayout;
    public ImageView noneIcon;
    public TextView submitText;

    /**
     * Selection state read by the submit handler; these start at the same defaults initView shows,
     * so a submit that never touches the gender or device rows sends male and card.
     */
    public String gender = FieldNames.GENDER_MALE;
    public String deviceType = FieldNames.TYPE_CARD;
    /**
     * Index picked on the study-level wheel; -1 means nothing picked yet and blocks submission,
     * because the submit check requires studyLevel >= 0.
     */
    public int studyLevel = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_child_info;
    }

    @Override
    public void initView() {
        nameEdit = findViewById(R.id.phoneEd);
        maleLayout = findViewById(R.id.manRl);
        maleIcon = findViewById(R.id.manIv);
        femaleLayout = findViewById(R.id.womanRl);
        femaleIcon = findViewById(R.id.womanIv);
        birthdayText = findViewById(R.id.birthdayTv);
        studyLevelText = findViewById(R.id.studyLevelTv);
        cardLayout = findViewById(R.id.cardRl);
        cardIcon = findViewById(R.id.cardIv);
        phoneLayout = findViewById(R.id.phoneRl);
        phoneIcon = findViewById(R.id.phoneIv);
        noneLayout = findViewById(R.id.noRl);
        noneIcon = findViewById(R.id.noIv);
        submitText = findViewById(R.id.btn);

        nameEdit.findFocus();
        AppUtils.focusAndShowKeyboard(nameEdit);

        // Applies the defaults again so the icons match the fields; each group of rows keeps
        // exactly one check icon visible.
        gender = FieldNames.GENDER_MALE;
        maleIcon.setVisibility(View.VISIBLE);
        femaleIcon.setVisibility(View.GONE);

        deviceType = FieldNames.TYPE_CARD;
        cardIcon.setVisibility(View.VISIBLE);
        phoneIcon.setVisibility(View.GONE);
        noneIcon.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        // Back opens MainActivity explicitly and finishes, rather than returning to whatever
        // screen started this one.
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(App.instance, MainActivity.class));
                finish();
            }
        });

        maleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gender = FieldNames.GENDER_MALE;
                maleIcon.setVisibility(View.VISIBLE);
                femaleIcon.setVisibility(View.GONE);
            }
        });

        femaleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gender = FieldNames.GENDER_FEMALE;
                maleIcon.setVisibility(View.GONE);
                femaleIcon.setVisibility(View.VISIBLE);
            }
        });

        birthdayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date.
                Calendar today = Calendar.getInstance();
                today.setTime(new Date());

                OnTimeSelectListener listener = new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Writes the date as yyyy-MM-dd, for example 2015-03-07; the submit
                        // handler sends this text as the birthday unchanged.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        birthdayText.setText(format.format(date));
                    }
                };

                // date-only picker: year, month and day
                PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
                options.context = InputChildInfoActivity.this;
                options.timeSelectListener = listener;
                options.date = today;
                options.type = new boolean[]{true, true, true, false, false, false};
                new TimePickerView(options).show();
            }
        });

        studyLevelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wheel reports both the label and its index; the label is shown, and the
                // index is what gets submitted.
                WheelPickerDialog wheelPickerDialog = new WheelPickerDialog(new WheelPickerDialog.ItemSelectCallback() {
                    @Override
                    public void onItemSelected(String text, int index) {
                        studyLevelText.setText(text);
                        studyLevel = index;
                    }
                });
                wheelPickerDialog.show(getSupportFragmentManager(), "");
            }
        });

        cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectType maps 0 to card, 1 to phone and any other value to none.
                selectType(0);
            }
        });

        phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType(1);
            }
        });

        noneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType(2);
            }
        });

        submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // child stays null whenever a check fails, in the order nickname empty, birthday
                // not chosen, study level not chosen; each failure shows one toast and the null
                // check below ends the click.
                ChildInfo child = null;
                String nickname = nameEdit.getText().toString().trim();
                if (TextUtils.isEmpty(nickname)) {
                    AppHelper.showToast("");
                } else {
                    String birthday = birthdayText.getText().toString().trim();
                    // An unchosen birthday is detected by comparing the shown text with the
                    // select_born_date string, so the layout's initial text must equal that
                    // resource for this check to work.
                    if (birthday.equals(getString(R.string.select_born_date))) {
                        AppHelper.showToast("\u8bf7\u9009\u62e9\u51fa\u751f\u5e74\u6708");
                    } else {
                        if (studyLevel >= 0) {
                            // The study level is sent as text, for example index 2 becomes "2";
                            // the last three arguments are empty strings.
                            child = new ChildInfo(nickname, gender, birthday, studyLevel + "", deviceType, "", "", "");
                        } else {
                            AppHelper.showToast("");
                        }
                    }
                }

                if (child == null) {
                    return;
                }

                // The dialog is shown before either branch below, and the callback dismisses it on
                // both outcomes, including the logged-out branch that calls the callback directly.
                LoadingDialog.showLoading(InputChildInfoActivity.this);
                DataCallback callback = new DataCallback() {
                    @Override
                    public void onResult(boolean success, Object result) {
                        LoadingDialog.dismissLoading();
                        if (success) {
                            Intent intent = new Intent(App.instance, QRCodeActivity.class);
                            // The callback's result is cast to ChildInfo and passed on as a string
                            // under the key childInfo.
                            intent.putExtra("childInfo", ThriftUtil.toString((ChildInfo) result));
                            startActivity(intent);
                            finish();
                        } else {
                            AppHelper.showToast("");
                        }
                    }
                };


                // Without a login no request is sent; the callback runs at once with failure,
                // which dismisses the dialog and shows a toast.
                if (!AppHelper.isLoggedIn()) {
                    callback.onResult(false, null);
                } else {
                    ChildSaveRequest request = new ChildSaveRequest(AppUtils.createDeviceInfo(), AppHelper.getToken(), child);
                    ApiResults.post(FieldNames.API_ADD_CHILD, ThriftUtil.toJson(request), new ChildResultHandler(callback));
                }
            }
        });
    }

    /**
     * Sets deviceType and the icons for one of the three device rows. The last branch returns
     * early because it must leave noneIcon visible, while the first two fall through to the shared
     * line that hides it. The card and phone branches do not show noneIcon, and the none branch
     * hides both other icons, so one icon stays visible in every case.
     */
    public void selectType(int idx) {
        if (idx == 0) {
            deviceType = FieldNames.TYPE_CARD;
            cardIcon.setVisibility(View.VISIBLE);
            phoneIcon.setVisibility(View.GONE);
        } else if (idx == 1) {
            deviceType = FieldNames.TYPE_PHONE;
            cardIcon.setVisibility(View.GONE);
            phoneIcon.setVisibility(View.VISIBLE);
        } else {
            deviceType = FieldNames.TYPE_NONE;
            cardIcon.setVisibility(View.GONE);
            phoneIcon.setVisibility(View.GONE);
            noneIcon.setVisibility(View.VISIBLE);
            return;
        }
        noneIcon.setVisibility(View.GONE);
    }
}
