package com.bellatec.utility.deeplinks

/**
 * Where a deep link leads: instant paint, a coupon's details, or instant paint from a Facebook link.
 */
enum class DeepLinksHostType {
    /**
     * INSTANT_PAINT_FACEBOOK stays separate so links from the two sources can be told apart.
     */
    INSTANT_PAINT,
    COUPON_DETAILS,
    INSTANT_PAINT_FACEBOOK
}
