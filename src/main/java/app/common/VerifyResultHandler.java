/*
 * Handles the answer to the one-click login post made by OneClickVerifyCallback. On success it
 * loads the child list and starts MainActivity or InputChildInfoActivity as a new task; on failure
 * it only shows a toast.
 */
package app.common;

import android.content.Intent;

import b.t.AppHelper;

import app.handler.BoolCallback;
import app.handler.DataCallback;

import com.control.parent.App;
import com.control.parent.ui.activity.InputChildInfoActivity;
import com.control.parent.ui.activity.MainActivity;

import java.util.Vector;

public class VerifyResultHandler implements BoolCallback {

  public final OneClickVerifyCallback verifyCallback;

  public VerifyResultHandler(OneClickVerifyCallback verifyCallback) {
    this.verifyCallback = verifyCallback;
  }

  @Override
  public void onResult(boolean success) {
    // As after the SMS login, the child list decides: an account without children goes to
    // InputChildInfoActivity.
    if (success) {
      AppHelper.loadChildren(new DataCallback() {
        @Override
        public void onResult(boolean loaded, Object data) {
          // A failed load and an empty Vector both count as no children; the && keeps data from
          // being cast when loaded is false.
          boolean hasChildren = loaded && ((Vector) data).size() > 0;
          Intent intent;
          if (hasChildren) {
            intent = new Intent(App.instance, MainActivity.class);
          } else {
            intent = new Intent(App.instance, InputChildInfoActivity.class);
          }
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          App.instance.startActivity(intent);
        }
      });
    } else {
      AppHelper.showToast("登录失败");
    }
  }
}
