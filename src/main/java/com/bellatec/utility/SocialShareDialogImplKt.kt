package com.bellatec.utility

/**
 * Sorts a package name into a share group. Self-exclusion is checked first so this app is never
 * offered even if its name contains a social keyword.
 */
fun String.getSocialCategory(): SocialShareCategory {
    return when {
        this.startsWith("com.bellatec") -> SocialShareCategory.NIL
        this.contains(SocialShareDialogImpl.SHARE_CHANNEL_TWITTER) ||
        this.contains(SocialShareDialogImpl.SHARE_CHANNEL_FACEBOOK) ||
        this.contains(SocialShareDialogImpl.SHARE_CHANNEL_MMS) ||
        this.contains(SocialShareDialogImpl.SHARE_CHANNEL_PINTEREST) -> SocialShareCategory.SOCIAL
        else -> SocialShareCategory.GENERAL
    }
}
