package app.common;

import b.t.AppHelper;

import app.handler.OneClickLoginHandler;
import app.model.FieldNames;
import app.model.OneClickLoginRequest;
import app.model.OneClickLoginInfo;
import app.api.ApiResults;

import com.mob.secverify.VerifyCallback;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;

import org.apache.thrift.ThriftUtil;

/**
 * Runs the one-click login after SecVerify finishes and handles its failure, other-login and
 * cancel outcomes.
 */
final public class OneClickVerifyCallback extends VerifyCallback {

  public final LoginCallback loginListener;

  public OneClickVerifyCallback(LoginCallback loginListener) {
    super();
    this.loginListener = loginListener;
  }

  @Override
  public void onComplete(Object data) {
    VerifyResult verifyResult = (VerifyResult) data;
    // This is set before the request is sent. Any later failure, other-login or cancel callback
    // then returns early instead of calling AppHelper.openLogin().
    AppHelper.verifyCompleted = true;
    String token = verifyResult.getToken();
    String opToken = verifyResult.getOpToken();
    String operator = verifyResult.getOperator();
    VerifyResultHandler handler = new VerifyResultHandler(this);
    // The device details and the token, operator and opToken from SecVerify are sent together as
    // one JSON request.
    OneClickLoginRequest loginRequest =
        new OneClickLoginRequest(
            AppUtils.createDeviceInfo(), new OneClickLoginInfo(token, operator, opToken));
    ApiResults.post(FieldNames.oneClickLogin, ThriftUtil.toJson(loginRequest), new OneClickLoginHandler(handler));
  }

  @Override
  public void onFailure(VerifyException e) {
    // AppHelper.openLogin() runs only while onComplete has not yet set AppHelper.verifyCompleted. onOtherLogin and onUserCanceled
    // follow the same rule.
    if (AppHelper.verifyCompleted) {
      return;
    }
    AppHelper.openLogin();
  }

  @Override
  public void onOtherLogin() {
    if (AppHelper.verifyCompleted) {
      return;
    }
    AppHelper.openLogin();
  }

  @Override
  public void onUserCanceled() {
    if (AppHelper.verifyCompleted) {
      return;
    }
    AppHelper.openLogin();
  }
}
