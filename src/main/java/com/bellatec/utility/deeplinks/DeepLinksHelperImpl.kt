/*
 * Wraps the AppsFlyer SDK and Facebook deferred app links for one activity, and sorts incoming
 * link data into a DeepLinksHostType. Starting the SDK, registering the listener and fetching
 * deferred links all pass the held activity as the context, while the get methods only read the
 * data they are given and string resources.
 */
package com.bellatec.utility.deeplinks

import androidx.fragment.app.FragmentActivity
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.bellatec.R
import com.bellatec.model.deeplink.AppsflyerDeeplink
import com.facebook.applinks.AppLinkData

class DeepLinksHelperImpl(val context: FragmentActivity, val appsFlyerLib: AppsFlyerLib) :
        DeepLinksHelper {

    override fun sendAppsFlyerDeepLinkData() {
        appsFlyerLib.start(context)
    }

    override fun registerAppsFlyerConversionListener(listener: AppsFlyerConversionListener) {
        appsFlyerLib.registerConversionListener(context, listener)
    }

    override fun fetchFacebookDeferredAppLinkData(completion: AppLinkData.CompletionHandler) {
        AppLinkData.fetchDeferredAppLinkData(context, completion)
    }

    /**
     * Compares the target URI's host with two hosts stored in string resources; a null data, URI
     * or host, or any other host, gives null.
     */
    override fun getTypeDeferredData(data: AppLinkData?): DeepLinksHostType? {
        var type: DeepLinksHostType? = null
        val host: String? = data?.targetUri?.host
        if (host != null) {
            if (host == context.resources.getString(R.string.instant_paint_onelink_host)) {
                type = DeepLinksHostType.INSTANT_PAINT
            } else if (host == context.resources.getString(R.string.coupon_onelink_host)) {
                type = DeepLinksHostType.COUPON_DETAILS
            }
        }
        return type
    }

    /**
     * The checks run in order and the first match wins; null data or no match gives null.
     */
    override fun getTypeFrom(data: AppsflyerDeeplink?): DeepLinksHostType? {
        var type: DeepLinksHostType? = null
        data?.let {
            if (it.isBellaTecScheme() && it.isInstantPaintHost()) {
                type = DeepLinksHostType.INSTANT_PAINT
            } else if (it.isBellaTecScheme() && it.isCouponDetailHost()) {
                type = DeepLinksHostType.COUPON_DETAILS
            } else if (it.isFromFacebook() && it.isInstantPaintTarget()) {
                type =
                        DeepLinksHostType.INSTANT_PAINT_FACEBOOK
            }
        }
        return type
    }

    /**
     * Returns the target URI's last path segment, so a path ending in /coupon/123 gives "123"; if
     * any part is missing, it falls back to an empty string.
     */
    override fun getCouponId(data: AppLinkData?): String {
        return data?.targetUri?.lastPathSegment ?: ""
    }
}
