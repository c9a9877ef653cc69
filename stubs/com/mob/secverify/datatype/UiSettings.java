/*
 * Stand-in for Mob SecVerify's com.mob.secverify.datatype.UiSettings: look of the sign-in page.
 */
package com.mob.secverify.datatype;

public class UiSettings {

    private final boolean checkboxDefaultState;
    private final int loginBtnImgId;
    private final int loginBtnTextColorId;

    UiSettings(Builder builder) {
        checkboxDefaultState = builder.checkboxDefaultState;
        loginBtnImgId = builder.loginBtnImgId;
        loginBtnTextColorId = builder.loginBtnTextColorId;
    }

    /**
     * This builder keeps only three of the SDK's page settings, and nothing in this stub applies
     * them to any page.
     */
    public static class Builder {

        private boolean checkboxDefaultState;
        private int loginBtnImgId;
        private int loginBtnTextColorId;

        public Builder setCheckboxDefaultState(boolean state) {
            checkboxDefaultState = state;
            return this;
        }

        public Builder setLoginBtnImgId(int id) {
            loginBtnImgId = id;
            return this;
        }

        public Builder setLoginBtnTextColorId(int id) {
            loginBtnTextColorId = id;
            return this;
        }

        public UiSettings build() {
            return new UiSettings(this);
        }
    }
}
