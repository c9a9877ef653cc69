/*
 * Stand-in for Mob SecVerify's com.mob.secverify.VerifyCallback: the outcomes of a verify call.
 */
package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;

public abstract class VerifyCallback {

    public abstract void onComplete(Object data);

    public abstract void onFailure(VerifyException e);

    public abstract void onOtherLogin();

    public abstract void onUserCanceled();
}
