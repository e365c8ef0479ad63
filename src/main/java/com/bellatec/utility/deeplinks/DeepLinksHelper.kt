package com.bellatec.utility.deeplinks

import com.appsflyer.AppsFlyerConversionListener
import com.bellatec.model.deeplink.AppsflyerDeeplink
import com.facebook.applinks.AppLinkData

/**
 * Deep links into the app, from AppsFlyer (conversion and app-open data) and from Facebook
 * (deferred app links), and the screen each one leads to.
 */
interface DeepLinksHelper {

    fun sendAppsFlyerDeepLinkData()

    fun registerAppsFlyerConversionListener(listener: AppsFlyerConversionListener)

    fun fetchFacebookDeferredAppLinkData(completion: AppLinkData.CompletionHandler)

    /**
     * The return type is nullable, so callers must handle a link that leads to no known screen.
     */
    fun getTypeDeferredData(data: AppLinkData?): DeepLinksHostType?

    fun getTypeFrom(data: AppsflyerDeeplink?): DeepLinksHostType?

    fun getCouponId(data: AppLinkData?): String
}
