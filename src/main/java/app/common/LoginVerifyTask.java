package app.common;

import b.t.AppHelper;

import com.control.parent.R;
import com.mob.secverify.SecVerify;
import com.mob.secverify.datatype.UiSettings;

final public class LoginVerifyTask implements Runnable {

	final public LoginCallback loginCallback;

	public LoginVerifyTask(LoginCallback callback) {
		loginCallback = callback;
	}

	@Override
	public void run() {
		LoginCallback callback = loginCallback;
		// AppHelper.verifyCompleted is reset before each verify. onComplete sets it to true, and once it is true the
		// failure, other-login and cancel handlers return without calling AppHelper.openLogin().
		AppHelper.verifyCompleted = false;
		UiSettings.Builder builder = new UiSettings.Builder();
		// The agreement checkbox starts already ticked.
		builder.setCheckboxDefaultState(true);
		builder.setLoginBtnImgId(R.mipmap.login_select_bg);
		builder.setLoginBtnTextColorId(android.R.color.white);
		SecVerify.setUiSettings(builder.build());
		SecVerify.verify(new OneClickVerifyCallback(callback));
	}
}
