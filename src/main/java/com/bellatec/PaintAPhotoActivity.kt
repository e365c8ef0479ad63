/*
 * Lets the user fill walls of a photo with palette colours. The photo is decoded from a path
 * extra, copied into a mutable bitmap and held by PaintAPhotoViewModel, whose paintedPhoto
 * LiveData redraws the image and the menu after each change. Taps are mapped through the inverse
 * image matrix to bitmap pixels and painted with the selected colour; if none is selected, the
 * palette's first colour is used. The shared palette view model, the palette and colour-bar
 * fragments, and the companion flag paletteChanged together decide whether leaving asks to save
 * the palette.
 */
package com.bellatec

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bellatec.databinding.ActivityPaintAPhotoBinding
import com.bellatec.model.dialog.getPromptOnBackSaveModel
import com.bellatec.model.dictionary.OriginType
import com.bellatec.model.paintcalculator.HelpScreenType
import com.bellatec.ui.fragment.ColorBarFragment
import com.bellatec.ui.fragment.ColorPaletteFragment
import com.bellatec.ui.view.listener.ColorPaletteDetailsExpandedListener
import com.bellatec.ui.view.listener.ColorPaletteSlotEventsListener
import com.bellatec.utility.Utility
import com.bellatec.utility.addFragment
import com.bellatec.utility.setUpColorPaletteListeners
import com.bellatec.utility.showAlertDialogWith
import com.bellatec.viewmodels.ColorPaletteSharedViewModel
import com.bellatec.viewmodels.PaintAPhotoViewModel
import javax.inject.Inject

/**
 * Paint a photo (extra PHOTO_PATH): tapping a wall fills it with the palette colour selected
 * below; the colour bar above the palette adds colours to it. The menu undoes the last fill or
 * sends the painted photo to PhotoUploadActivity.
 */
class PaintAPhotoActivity : PaletteMenuBaseActivity(), ColorPaletteSlotEventsListener, ColorPaletteDetailsExpandedListener {

    @Inject
    lateinit var colorPaletteSharedViewModel: ColorPaletteSharedViewModel

    @Inject
    lateinit var viewModel: PaintAPhotoViewModel

    private lateinit var binding: ActivityPaintAPhotoBinding
    /**
     * Assigned in the posted block of onCreate, so it stays unset until that block runs.
     */
    private lateinit var colorBarFragment: ColorBarFragment

    override val screenName: String
        get() = getString(R.string.analytics_screen_name_paint_a_photo)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // a painting screen: its palette's empty slots open the colour bar
        setHelpScreenType(HelpScreenType.INSTANT_PAINT)
        Utility.getAppComponent(this).colorFactory().create(this).inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paint_a_photo)
        setTitle(R.string.paint_a_photo_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The flag lives in the companion, so it outlives any one activity, and it is reset on
        // each create.
        paletteChanged = false

        val content = binding.contentPaintAPhoto
        intent.getStringExtra("com.bellatec.PHOTO_PATH")
            ?.let { BitmapFactory.decodeFile(it) }
            ?.let { viewModel.setPhoto(it.copy(android.graphics.Bitmap.Config.ARGB_8888, true)) }
        viewModel.paintedPhoto.observe(this) {
            content.paintImageView.setImageBitmap(it)
            // Invalidating the menu rebuilds it and reads canUndo again, so the undo item follows
            // each fill and each undo.
            invalidateOptionsMenu()
        }
        setUpTouch()
        // Accepting the back prompt updates the current palette's name and then closes the screen.
        viewModel.onAcceptPromptToSavePalette.observe(this) { colorPaletteSharedViewModel.updateCurrentPaletteName(); finish() }
        viewModel.shouldNavigateBack.observe(this) { finish() }
        // the colour bar's first fill of the palette is no change
        colorPaletteSharedViewModel.addColorPaletteWrapperMutableLiveData.observe(this) { if (!it.prePopulate) paletteChanged = true }

        val container = content.colorPaletteFragmentContainer
        val fragment = ColorPaletteFragment.newInstance()
        fragment.setUpColorPaletteListeners(this)
        supportFragmentManager.addFragment(container.id, fragment)
        // On a later pass of the main loop, the live palette is created first and the colour bar
        // is added after it.
        container.post {
            colorPaletteSharedViewModel.createNewLivePalette(OriginType.SCENE_COLORS)
            colorBarFragment = ColorBarFragment.newInstance()
            supportFragmentManager.addFragment(content.colorBarFragmentContainer.id, colorBarFragment)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpTouch() {
        val imageView = binding.contentPaintAPhoto.paintImageView
        imageView.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                val inverse = Matrix()
                imageView.imageMatrix.invert(inverse)
                val p = floatArrayOf(event.x, event.y).also { inverse.mapPoints(it) }
                if (viewModel.selectedColor == null) selectFirstPaletteColor()
                val painted = viewModel.paint(p[0].toInt(), p[1].toInt())
                // The instructions show again whenever a tap paints nothing.
                binding.contentPaintAPhoto.instructionsText.visibility = if (painted) View.GONE else View.VISIBLE
            }
            // Returning true for every event, DOWN included, is what lets the UP reach this
            // listener.
            true
        }
    }

    private fun selectFirstPaletteColor() {
        // Picks the colour of the lowest-position slot. With no palette, or with no coloured first
        // slot, the selection stays as it was.
        colorPaletteSharedViewModel.currentPalette?.slotsOrderedByPosition?.firstOrNull()?.color?.let {
            viewModel.selectColor(it.id)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Both items are built in code. Undo is enabled only while the view model can undo, and
        // invalidateOptionsMenu rebuilds it.
        menu.add(Menu.NONE, R.id.menu_undo_paint, Menu.NONE, R.string.paint_a_photo_undo).isEnabled = viewModel.canUndo
        menu.add(Menu.NONE, R.id.menu_upload_photo, Menu.NONE, R.string.paint_a_photo_upload)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_undo_paint -> viewModel.undo()
            R.id.menu_upload_photo -> {
                // The palette is saved before the upload screen starts. The painted bitmap is
                // passed as a file in the cache directory, and -1 is sent when there is no current
                // palette.
                colorPaletteSharedViewModel.persistPaletteIfNeeded()
                startActivity(
                    Intent(this, PhotoUploadActivity::class.java)
                        .putExtra("com.bellatec.PHOTO_PATH", viewModel.savePainted(cacheDir))
                        .putExtra("com.bellatec.SELECTED_PALETTE_ID", colorPaletteSharedViewModel.currentPalette?.id ?: -1)
                )
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // leaving with a changed palette asks to save it first
        if (paletteChanged) showAlertDialogWith(viewModel.getPromptOnBackSaveModel()) else super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        colorPaletteSharedViewModel.persistPaletteIfNeeded()
    }

    /**
     * Removing the selected colour moves the selection to the palette's first slot. The colour bar
     * refreshes only once it is attached.
     */
    override fun onColorRemovedFromSlot(colorId: Int) {
        paletteChanged = true
        if (viewModel.selectedColor?.id == colorId) selectFirstPaletteColor()
        if (colorBarFragment.isAdded) colorBarFragment.refreshTabsData()
    }

    override fun onColorAddedToNewPalette(colorId: Int) {
        colorBarFragment.refreshTabsData()
    }

    override fun onColorSlotSelected(colorId: Int) {
        viewModel.selectColor(colorId)
    }

    override fun onKeepExploringColors() {
        colorBarFragment.refreshTabsData()
    }

    override fun onAddSlotIconTap() {
        colorBarFragment.openColorBar()
    }

    override fun onDetailsExpanded() {}

    override fun onDetailsCollapsed() {}

    companion object {
        /** Set when the palette changed since the photo was opened; ColorPaletteFragment clears it. */
        @JvmField
        var paletteChanged = false
    }
}
