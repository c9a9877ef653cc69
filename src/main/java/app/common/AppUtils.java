/*
 * Static helpers for the whole app: building the device record sent with requests, opening the
 * service and about pages in a browser, converting dp to pixels, and turning minutes, dates,
 * weekday codes and grade numbers into Chinese labels. They reach the app context through
 * App.instance, and mainHandler lets callers post work to the UI thread.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.model.HeadRecord;

import device.info.DeviceInfo;

import com.control.parent.App;
import com.control.parent.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AppUtils {
	/**
	 * Bound to the main looper, so anything posted here runs on the UI thread; AlipayPayTask and
	 * focusAndShowKeyboard rely on it.
	 */
	final public static Handler mainHandler = new Handler(Looper.getMainLooper());
	public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

	/**
	 * Unreadable values fall back instead of throwing: versionCode becomes 0 and androidId an
	 * empty string, and setVersionCodeIsSet marks versionCode as present even when it holds the
	 * fallback.
	 */
	public static HeadRecord createDeviceInfo() {
		HeadRecord deviceInfo = new HeadRecord();
		deviceInfo.packageName = App.instance.getPackageName();
		int version;
		try {
			PackageInfo pInfo = App.instance.getPackageManager()
					.getPackageInfo(App.instance.getPackageName(), 0);
			version = pInfo.versionCode;
		} catch  (Exception e) {
			version = 0;
		}
		deviceInfo.versionCode = version;
		deviceInfo.setVersionCodeIsSet(true);
		String deviceId;
		try {
			deviceId = Settings.Secure.getString(App.instance.getContentResolver(), Settings.Secure.ANDROID_ID);
		}catch (Throwable e){
			deviceId = "";
		}
		deviceInfo.androidId = deviceId;
		deviceInfo.brand = Build.BRAND;
		deviceInfo.model = Build.MODEL;
		deviceInfo.os = "android";
		deviceInfo.osVersion = Build.VERSION.RELEASE;
		deviceInfo.deviceKey = DeviceInfo.getDeviceKey(App.instance);
		deviceInfo.clientId = DeviceInfo.getClientId(App.instance);
		deviceInfo.uuid = DeviceInfo.getUuid(App.instance);
		deviceInfo.channel = "yyb";
		return deviceInfo;
	}

	public static void openServiceUrl() {
		Uri uri = Uri.parse(App.instance.getString(R.string.service_url));
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
		// context, not from an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		App.instance.startActivity(intent);
	}

	public static void openAboutUrl(){
		Uri uri = Uri.parse(App.instance.getString(R.string.about_url));
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		App.instance.startActivity(intent);
	}

	public static int dpToPx(float dp) {
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		// Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 gives
		// 27.5 + 0.5 = 28.
		return (int) (dp * metrics.density + 0.5f);
	}

	public static String formatMinutes(int minutes) {
		StringBuilder sb = new StringBuilder();
		// Under an hour only minutes are shown; otherwise hours plus the leftover minutes, so 125
		// gives 2小时5分钟 and 60 gives 1小时0分钟.
		if (minutes < 60) {
			sb.append(minutes).append("分钟");
		} else {
			int hours = minutes / 60;
			sb.append(hours).append("小时");
			minutes = minutes % 60;
			sb.append(minutes).append("分钟");
		}
		return sb.toString();
	}

	public static String formatDateTime(Date date) {
		return dateTimeFormat.format(date);
	}

	public static String formatWeekdays(String[] weekdays) {
		String text = "";
		if (weekdays == null || weekdays.length == 0) {
			return text;
		}
		// Codes 1 to 7 map to Monday through Sunday, each label followed by a comma; any other
		// code is skipped.
		for (int i = 0; i < weekdays.length; i++) {
			String day = weekdays[i];
			if (day.equals("1")) {
				text += "周一,";
			}else if(day.equals("2")){
				text += "周二,";
			}else if(day.equals("3")){
				text += "周三,";
			}
			else if(day.equals("4")){
				text += "周四,";
			}
			else if(day.equals("5")){
				text += "周五,";
			}
			else if(day.equals("6")){
				text += "周六,";
			}
			else if(day.equals("7")){
				text += "周日,";
			}

		}
		// Drops the trailing comma, so the codes 1 and 3 yield 周一,周三.
		text = text.substring(0, text.length()-1);
		return text;
	}

	public static void focusAndShowKeyboard(final EditText editText){
		// The request is deferred 500 ms on the main handler, so this may be called from any
		// thread and the keyboard appears after that delay.
		mainHandler.postDelayed(
				new Runnable() {
					@Override
					public void run() {
						editText.requestFocus();
						InputMethodManager imm = (InputMethodManager)App.instance.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
					}
				},500);
	}

	public static boolean isPhoneNumber(String phoneNumber) {
		if (TextUtils.isEmpty(phoneNumber)) {
			return false;
		} else if (!TextUtils.isDigitsOnly(phoneNumber)) {
			return false;
		}
		// Only the shape is checked: exactly eleven characters, all digits, with no prefix, spaces
		// or dashes.
		return phoneNumber.length() == 11;
	}

	public static String padTwoDigits(int num) {
		String s = "" + num;
		// Single-character values get a leading zero: 5 becomes 05, while 12 and -5 stay as they
		// are.
		if (s.length() == 1) {
			s = "0" + num;
		} else {
			s = num + "";
		}
		return s;
	}

	public static boolean isNumeric(String str) {
		if (TextUtils.isEmpty(str)) {
			return false;
		} else if (TextUtils.isDigitsOnly(str)) {
			return true;
		}else {
			return false;
		}
	}

	public static String gradeName(String gNum){
		int g;
		try {
			// Text that does not parse becomes -1, which like any value outside 1 to 12 returns an
			// empty string; 1 to 6 name primary grades, 7 to 9 junior and 10 to 12 senior middle
			// school.
			g = Integer.parseInt(gNum);
		}catch (Throwable e){
			g = -1;
		}
		switch (g){
			case 1:
				return "一年级";
			case 2:
				return "二年级";
			case 3:
				return "三年级";
			case 4:
				return "四年级";
			case 5:
				return "五年级";
			case 6:
				return "六年级";
			case 7:
				return "初一";
			case 8:
				return "初二";
			case 9:
				return "初三";
			case 10:
				return "高一";
			case 11:
				return "高二";
			case 12:
				return "高三";
			default:
				return "";
		}
	}
}
