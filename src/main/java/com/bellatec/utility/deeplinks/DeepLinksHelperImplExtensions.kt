/*
 * Wraps a raw key-value map in an AppsflyerDeeplink; JvmName makes Java callers see it in the
 * DeepLinksHelperImplKt class.
 */
@file:JvmName("DeepLinksHelperImplKt")

package com.bellatec.utility.deeplinks

import com.bellatec.model.deeplink.AppsflyerDeeplink

fun Map<String, Any>.toAppsflyerDeeplink(): AppsflyerDeeplink {
    return AppsflyerDeeplink(this)
}
