/*
 * Stand-in for Mob's one-click sign-in SDK entry point com.mob.secverify.SecVerify. There is no
 * operator gateway here, so the answer comes from a setting on this machine: the system properties
 * secverify.token, secverify.opToken and secverify.operator. With secverify.token set, verify posts
 * onComplete(VerifyResult) on the main looper; without it, onFailure.
 */
package com.mob.secverify;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.datatype.VerifyResult;

public class SecVerify {

    private static UiSettings uiSettings;

    public static void setUiSettings(UiSettings settings) {
        uiSettings = settings;
    }

    public static void verify(final VerifyCallback callback) {
        final String token = System.getProperty("secverify.token");
        final String opToken = System.getProperty("secverify.opToken");
        final String operator = System.getProperty("secverify.operator");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(token)) {
                    callback.onFailure(new VerifyException("no operator verification available"));
                } else {
                    callback.onComplete(new VerifyResult(opToken, token, operator));
                }
            }
        });
    }
}
