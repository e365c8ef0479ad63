package com.bellatec.utility

/**
 * How a share channel is offered: NIL not at all, SOCIAL with text for its network, GENERAL with
 * the default text.
 */
enum class SocialShareCategory {
    /**
     * NIL hides the channel entirely; it is not a fallback to GENERAL.
     */
    NIL,
    SOCIAL,
    GENERAL
}
