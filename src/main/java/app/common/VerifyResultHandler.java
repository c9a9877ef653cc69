package app.common;

import android.content.Intent;

import b.t.x;

import app.handler.BoolCallback;
import app.handler.PrefsStore;
import app.model.FieldNames;

import com.control.parent.App;
import com.control.parent.ui.activity.InputChildInfoActivity;
import com.control.parent.ui.activity.MainActivity;

public class VerifyResultHandler implements BoolCallback {

  public final OneClickVerifyCallback verifyCallback;

  public VerifyResultHandler(OneClickVerifyCallback verifyCallback) {
    this.verifyCallback = verifyCallback;
  }

  @Override
  public void onLoginResult(boolean success) {
    // A missing childInfoEntered preference counts as false, so a first login goes to
    // InputChildInfoActivity.
    if (success) {
      boolean loginStatus = PrefsStore.getPreferences().getBoolean(FieldNames.childInfoEntered, false);
      Intent intent;
      if (loginStatus) {
        intent = new Intent(App.instance, MainActivity.class);
      } else {
        intent = new Intent(App.instance, InputChildInfoActivity.class);
      }
      // NEW_TASK is needed because the activity is started from the application context, not from
      // an Activity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      App.instance.startActivity(intent);
    } else {
      x.k("登录失败");
    }
  }
}
