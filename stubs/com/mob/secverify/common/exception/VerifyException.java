/*
 * Stand-in for Mob SecVerify's com.mob.secverify.common.exception.VerifyException: why a verify
 * call failed.
 */
package com.mob.secverify.common.exception;

public class VerifyException extends Exception {

    public VerifyException(String message) {
        super(message);
    }
}
