// Stand-in for com.miui.referrer.api.GetAppsReferrerStateListener (Xiaomi GetApps install referrer, not served):
// AppsFlyer's Xiaomi referrer class implements it, and the JVM's verifier loads it with the class that AppsFlyer
// starts from init. The referrer client itself is absent, as in an app without that library, so AppsFlyer skips it.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
