// Stand-in for Gigya's com.gigya.android.sdk.account.models.GigyaAccount: the signed-in account, read from the
// account's JSON by field name.
package com.gigya.android.sdk.account.models;

public class GigyaAccount {

    private String UID;
    private String loginProvider;
    private boolean isRegistered;
    private Profile profile;

    public Profile getProfile() {
        return profile;
    }

    public String getUID() {
        return UID;
    }

    public String getLoginProvider() {
        return loginProvider;
    }

    public boolean isRegistered() {
        return isRegistered;
    }
}
