/*
 * Prepares the share preview. load picks the palette and colours to show and a title from the ids
 * it gets. share then stores the image against that palette, logs the share and hands image,
 * palette and share type to the dialog. load must run before share, since share uses what load
 * set.
 */
package com.bellatec.viewmodels

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bellatec.R
import com.bellatec.analytics.Analytics
import com.bellatec.dtomodels.dictionary.ShareType
import com.bellatec.model.color.Color
import com.bellatec.model.palette.Palette
import com.bellatec.repository.color.ColorRepository
import com.bellatec.repository.palette.PaletteRepository
import com.bellatec.utility.SocialShareDialog

/**
 * The share preview: the palette (or single colour) being shared, and the hand-over of its image
 * to the share dialog.
 */
class SocialSharePreviewViewModel(
    private val analytics: Analytics,
    private val paletteRepository: PaletteRepository,
    private val colorRepository: ColorRepository,
    private val socialShareDialog: SocialShareDialog
) : ViewModel() {

    val previewColors = MutableLiveData<List<Color>>()
    val previewTitle = MutableLiveData<String>()

    var palette: Palette? = null
        private set
    private var shareType = ShareType.PALETTE

    /** A palette id of -1 means a single colour (its saved single-colour palette, if any). */
    fun load(shareType: ShareType?, colorId: Int, paletteId: Int) {
        this.shareType = shareType ?: ShareType.PALETTE
        // A non-negative paletteId fetches that palette; otherwise the colour's single-colour
        // palette, which may be null.
        palette = if (paletteId >= 0) paletteRepository.getPaletteById(paletteId)
        else paletteRepository.singleColorPaletteFound(colorId)
        val colors = if (paletteId >= 0) {
            // Colours in slot order, skipping empty slots; a missing palette gives an empty list.
            palette?.slotsOrderedByPosition?.mapNotNull { it.color }.orEmpty()
        } else {
            listOfNotNull(colorRepository.getUnmanagedColorById(colorId))
        }
        previewColors.value = colors
        // The palette name wins only for a real palette id with a non-empty name. Otherwise a
        // single colour gives a title like "1234 Sky" (number, then localized name), and anything
        // else gives an empty title.
        previewTitle.value = palette?.name?.takeIf { it.isNotEmpty() && paletteId >= 0 }
            ?: colors.singleOrNull()?.let { "${it.colorNumber} ${it.localizedName}" }.orEmpty()
    }

    fun share(imageUri: Uri) {
        palette?.id?.let { paletteRepository.updatePaletteImageUri(it, imageUri.toString()) }
        analytics.logEvent(R.string.analytics_event_share_preview_share)
        socialShareDialog.displayShareDialog(imageUri, palette, shareType)
    }
}
