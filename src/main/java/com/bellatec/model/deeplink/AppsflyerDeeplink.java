/*
 * Wraps a map of deep-link data and answers routing questions about it: whether this is a first
 * launch, whether the link came through the social referral path, and whether its scheme, host,
 * sub1 value or embedded target URL point at instant paint or coupon detail. Every query reads the
 * one map through getDeepLinkData, so swapping it with setDeepLinkData changes all later answers.
 * No method copies or modifies the map. Most checks test containsKey first, so an absent key
 * yields false or an empty string.
 */
package com.bellatec.model.deeplink;

import android.net.Uri;

import java.util.Map;
import java.util.Objects;

public class AppsflyerDeeplink {

    public Map<String, Object> deepLinkData;

    private final static String schemeFieldKey = "scheme";
    private final static String hostFieldKey = "host";
    private final static String linkFieldKey = "link";
    private final static String afSub1FieldKey = "af_sub1";
    private final static String isFirstLaunchKey = "is_first_launch";
    private final static String isFacebookKey = "is_fb";

    private final static String instantPaintHostValue = "instantpaint";
    private final static String instantPaintSub1Value = "instantpaint";
    private final static String couponDetailHostValue = "coupon";

    private final static String bellatecSchemeValue = "bellatec";

    public AppsflyerDeeplink(Map<String, Object> deepLinkData) {
        setDeepLinkData(deepLinkData);
    }

    public Map<String, Object> getDeepLinkData() {
        return deepLinkData;
    }

    public void setDeepLinkData(Map<String, Object> deepLinkData) {
        this.deepLinkData = deepLinkData;
    }

    public boolean isFirstLaunch() {
        // The value must be a String such as "true"; parseBoolean ignores case and treats any
        // other text as false, while a key mapped to null throws NullPointerException and a
        // non-String value throws ClassCastException.
        return (getDeepLinkData().containsKey(isFirstLaunchKey)) && Boolean.parseBoolean((String) Objects.requireNonNull(getDeepLinkData().get(isFirstLaunchKey)));
    }

    public boolean isFromFacebook() {
        // Because && binds before ||, any map holding a link key answers true; otherwise is_fb
        // must hold a value whose text is "true", and String.valueOf lets a Boolean value pass as
        // well as a String.
        return (getDeepLinkData().containsKey(isFacebookKey)) && Boolean.parseBoolean(String.valueOf(getDeepLinkData().get(isFacebookKey))) || getDeepLinkData().containsKey(linkFieldKey);
    }

    public boolean isBellaTecScheme() {
        return getDeepLinkData().containsKey(schemeFieldKey) && Objects.equals(getDeepLinkData().get(schemeFieldKey), bellatecSchemeValue);
    }

    public boolean isInstantPaintHost() {
        return getDeepLinkData().containsKey(hostFieldKey) && getDeepLinkData().get(hostFieldKey).equals(instantPaintHostValue);
    }

    public boolean isInstantPaintSub1Value() {
        return getDeepLinkData().containsKey(afSub1FieldKey) && getDeepLinkData().get(afSub1FieldKey).equals(instantPaintSub1Value);
    }

    public boolean isInstantPaintTarget() {
        String link = (String) getDeepLinkData().get(linkFieldKey);
        String targetUrl = link == null ? null : Uri.parse(link).getQueryParameter("target_url");
        if (targetUrl != null && !targetUrl.isEmpty()) {
            return instantPaintHostValue.equals(Uri.parse(targetUrl).getHost());
        } else {
            return false;
        }
    }

    public boolean isCouponDetailHost() {
        return getDeepLinkData().containsKey(hostFieldKey) && Objects.equals(getDeepLinkData().get(hostFieldKey), couponDetailHostValue);
    }

    public String getAppsFlyerSub1Value () {
        if (getDeepLinkData().containsKey(afSub1FieldKey)) {
            return (String) getDeepLinkData().get(afSub1FieldKey);
        } else {
            // An empty string rather than null lets callers compare or concatenate the result
            // without a null check.
            return "";
        }
    }

}
