/*
 * Runs an Alipay payment when a prior step reports success, then reports the outcome to the stored
 * listener. onResult gets a trade number and the order string payInfo. It hands the SDK payment to
 * ThreadHelper.execute and reads the status from the returned map. On status 9000 it passes the
 * trade number to AppHelper.a; any other status posts a failure to the main thread. Each report
 * casts the listener to MemberActivity.PayClickListener.PayResultListener, so it must be of that
 * type.
 */
package app.common;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import b.t.AppHelper;

import app.handler.BoolCallback;
import app.handler.PairCallback;
import app.net.ThreadHelper;

import com.alipay.sdk.app.PayTask;
import com.control.parent.ui.activity.MemberActivity;

import java.util.Map;

final public class AlipayPayTask implements PairCallback {

  final public AppCompatActivity activity;
  final public MemberPayListener callback;

  public AlipayPayTask(AppCompatActivity activity, MemberPayListener listener) {
    this.activity = activity;
    this.callback = listener;
  }

  @Override
  public void onResult(boolean success, final String tradeNo, final String payInfo) {
    // When success is false nothing is started and the listener is never called.
    if (success) {
      ThreadHelper.execute(
          new Runnable() {
            @Override
            public void run() {
              PayTask alipay = new PayTask(activity);
              // payV2 blocks until the Alipay flow ends, which is why it runs inside the worker
              // Runnable; true asks the SDK to show its loading view.
              Map<String, String> result = alipay.payV2(payInfo, true);
              String resultInfo;
              String resultStatus = null;
              if (result != null) {
                // Only resultStatus decides the outcome; a null map leaves it null, which takes
                // the failure branch.
                for (String key : result.keySet()) {
                  if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = result.get(key);
                  } else if (TextUtils.equals(key, "result")) {
                    resultInfo = result.get(key);
                  } else if (TextUtils.equals(key, "memo")) {
                    resultInfo = result.get(key);
                  }
                }
              }
              // 9000 is Alipay's success status. Even then, tradeNo goes through AppHelper.a before
              // success is reported.
              if (TextUtils.equals(resultStatus, "9000")) {
                AppHelper.a(
                    tradeNo,
                    new BoolCallback() {
                      @Override
                      public void onResult(boolean success) {
                        if (success) {
                          ((MemberActivity.PayClickListener.PayResultListener) callback).onPayResult(true);
                        } else {
                          ((MemberActivity.PayClickListener.PayResultListener) callback).onPayResult(false);
                        }
                      }
                    });
              } else {
                // The failure report is posted to the main looper, so the listener runs on the UI
                // thread rather than the worker.
                AppUtils.mainHandler.post(
                    new Runnable() {
                      @Override
                      public void run() {
                        ((MemberActivity.PayClickListener.PayResultListener) callback).onPayResult(false);
                      }
                    });
              }
            }
          });
    }
  }
}
