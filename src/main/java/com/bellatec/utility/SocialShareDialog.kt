package com.bellatec.utility

import android.net.Uri
import com.bellatec.dtomodels.dictionary.ShareType
import com.bellatec.model.palette.Palette

/**
 * Offers the apps that can take the shared image and sends it to the one picked.
 */
interface SocialShareDialog {

    /**
     * palette may be null for shares that have no palette. The image URI is always required.
     */
    fun displayShareDialog(shareImageUri: Uri, palette: Palette?, shareType: ShareType)
}
