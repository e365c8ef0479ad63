/*
 * Shows a photo decoded from a path extra, puts markers for its dominant colours over it, and lets
 * the user pick catalogue colours into a live palette. Bitmap pixels and on-screen positions are
 * linked through imageView's image matrix: toView maps forward to place markers, and toPixel
 * inverts the matrix for touches. Each marker keeps its bitmap pixel in its tag, so placeMarkers
 * can re-centre every marker whenever the image view is laid out again. Marker taps and finished
 * drags both end in pickColor. pickColor tells MatchPhotoViewModel about the colour and, if the
 * palette lacks it, gives it to ColorPaletteSharedViewModel.
 */
package com.bellatec

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.bellatec.databinding.ActivityMatchPhotoBinding
import com.bellatec.model.color.Color
import com.bellatec.model.dictionary.OriginType
import com.bellatec.model.paintcalculator.HelpScreenType
import com.bellatec.ui.fragment.ColorPaletteFragment
import com.bellatec.ui.view.listener.ColorPaletteSlotEventsListener
import com.bellatec.utility.Utility
import com.bellatec.utility.addFragment
import com.bellatec.utility.setVisibilityBasedOn
import com.bellatec.viewmodels.ColorPaletteSharedViewModel
import com.bellatec.viewmodels.MatchPhotoViewModel
import javax.inject.Inject

/**
 * Match a photo (extra PHOTO_PATH): the photo's dominant colours show as markers; tapping a marker
 * or dragging over the photo (with a magnifier) picks the nearest catalogue colour, which goes
 * into the live palette below. A tap on the palette's '+' shows the hint to tap the photo. The menu
 * offers the Match a Photo help.
 */
class MatchPhotoActivity : PaletteMenuBaseActivity(), ColorPaletteSlotEventsListener {

    @Inject
    lateinit var colorPaletteSharedViewModel: ColorPaletteSharedViewModel

    @Inject
    lateinit var viewModel: MatchPhotoViewModel

    private lateinit var binding: ActivityMatchPhotoBinding
    /**
     * Null when the extra is missing or the file can't be decoded. In that case showDominantColors
     * adds nothing and the touch listener returns false.
     */
    private var photo: Bitmap? = null

    override val screenName: String
        get() = getString(R.string.analytics_parameter_value_match_photo)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHelpScreenType(HelpScreenType.MATCH_A_PHOTO)
        // Injection has to come before any view model is read, and showTapHint is read a few lines
        // below.
        Utility.getAppComponent(this).colorFactory().create(this).inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_match_photo)
        setTitle(R.string.match_photo_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        photo = intent.getStringExtra("com.bellatec.PHOTO_PATH")?.let { BitmapFactory.decodeFile(it) }
        binding.imageView.setImageBitmap(photo)
        binding.circularView.setSource(photo)
        binding.selectColorsContainer.visibility = if (viewModel.showTapHint) View.VISIBLE else View.GONE
        setUpTouch()

        val container = binding.colorPaletteFragmentContainer
        val paletteFragment = ColorPaletteFragment.newInstance()
        paletteFragment.setColorPaletteSlotEventsListener(this)
        supportFragmentManager.addFragment(container.id, paletteFragment)
        // Posted so the live palette is created on a later pass of the main loop, after onCreate
        // has returned, not during setup.
        container.post {
            colorPaletteSharedViewModel.createNewLivePalette(OriginType.SCENE_COLORS)
        }
        // The markers are placed through the image matrix, which is only known once laid out and
        // changes with the photo's size (the hint and the palette's name row come and go).
        binding.imageView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> placeMarkers() }
        // Markers added here are placed with whatever matrix the view has now. The layout listener
        // above places them again once the photo is laid out.
        showDominantColors()
    }

    /** Where bitmap pixel (x, y) shows in imageView's parent, and the reverse. */
    private fun toView(x: Float, y: Float): FloatArray =
        floatArrayOf(x, y).also { binding.imageView.imageMatrix.mapPoints(it) }

    /**
     * Inverts the image matrix to map a touch in view coordinates back to a bitmap pixel,
     * truncating toward zero. For example, if the matrix scales by 2, a touch at (101, 40) gives
     * pixel (50, 20). The result can fall outside the bitmap, so callers check bounds.
     */
    private fun toPixel(x: Float, y: Float): Point {
        val inverse = Matrix()
        binding.imageView.imageMatrix.invert(inverse)
        val p = floatArrayOf(x, y).also { inverse.mapPoints(it) }
        return Point(p[0].toInt(), p[1].toInt())
    }

    private fun showDominantColors() {
        val bitmap = photo ?: return
        // Each dominant colour becomes a marker at its own pixel. Nothing goes into the palette
        // until a marker is tapped.
        viewModel.dominantColors(bitmap).forEach { addMarker(it.sWColor, it.point) }
    }

    private fun addMarker(color: Color, pixel: Point) {
        // The marker is a square view of this size, drawn as an oval filled with the colour's hex
        // value and ringed in white. parseColor throws if hexString is not in a form it accepts.
        val size = resources.getDimensionPixelSize(R.dimen.match_photo_marker_size)
        val marker = View(this).apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(android.graphics.Color.parseColor(color.hexString))
                setStroke(4, android.graphics.Color.WHITE)
            }
            contentDescription = color.localizedName
            // The tag holds the bitmap pixel, not a view position, so place can work out the
            // position again after any relayout.
            tag = pixel
            setOnClickListener { pickColor(color, pixel) }
        }
        binding.markersContainer.addView(marker, RelativeLayout.LayoutParams(size, size))
        place(marker)
    }

    private fun placeMarkers() {
        for (i in 0 until binding.markersContainer.childCount) place(binding.markersContainer.getChildAt(i))
    }

    /** Centres the marker on its photo pixel (its tag) as the photo shows now. */
    private fun place(marker: View) {
        // Translation moves the marker so that its centre lands on the mapped point. For example,
        // a 40-pixel marker whose pixel maps to (200, 120) gets translation (180, 100).
        val pixel = marker.tag as Point
        val pos = toView(pixel.x.toFloat(), pixel.y.toFloat())
        marker.translationX = pos[0] - marker.layoutParams.width / 2f
        marker.translationY = pos[1] - marker.layoutParams.height / 2f
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpTouch() {
        binding.imageView.setOnTouchListener { _, event ->
            val bitmap = photo ?: return@setOnTouchListener false
            val pixel = toPixel(event.x, event.y)
            // Bounds are checked in bitmap pixels. For a 100x80 bitmap, x must be 0..99 and y must
            // be 0..79.
            val inside = pixel.x in 0 until bitmap.width && pixel.y in 0 until bitmap.height
            when (event.actionMasked) {
                // While the finger is down or moving, the magnifier follows it over the photo and
                // hides when the finger leaves the bitmap.
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE ->
                    if (inside) binding.circularView.showAt(event.x, event.y, pixel.x, pixel.y) else binding.circularView.hide()
                MotionEvent.ACTION_UP -> {
                    binding.circularView.hide()
                    if (inside) {
                        // Only a lift inside the photo matches that pixel's colour. A null match
                        // adds neither a marker nor a palette colour.
                        viewModel.matchPixel(bitmap.getPixel(pixel.x, pixel.y))?.let {
                            addMarker(it, pixel)
                            pickColor(it, pixel)
                        }
                    }
                }
                MotionEvent.ACTION_CANCEL -> binding.circularView.hide()
            }
            // Returning true for each event keeps MOVE and UP coming to this listener after
            // ACTION_DOWN. Returning false on DOWN would stop them.
            true
        }
    }

    /**
     * Both marker taps and drag lifts call this. The hint hides once a colour is picked. The view
     * model always hears about the pick, but a colour already in the palette is not added a second
     * time.
     */
    private fun pickColor(color: Color, pixel: Point) {
        viewModel.onColorPicked(color)
        binding.selectColorsContainer.visibility = View.GONE
        if (!colorPaletteSharedViewModel.isColorInCurrentPalette(color.id)) {
            colorPaletteSharedViewModel.setColorPaletteWrapperToAdd(color, pixel, false, null)
        }
    }

    /**
     * Tapping the palette's '+' shows the tap hint again. The other slot events need nothing on
     * this screen.
     */
    override fun onAddSlotIconTap() {
        binding.selectColorsContainer.visibility = View.VISIBLE
    }

    override fun onColorSlotSelected(colorId: Int) {}

    override fun onColorRemovedFromSlot(position: Int) {}

    override fun onColorAddedToNewPalette(colorId: Int) {}

    override fun onKeepExploringColors() {}

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The base menu comes from super, and these items are then hidden on this screen.
        menu.setVisibilityBasedOn(false, R.id.menu_search, R.id.menu_scn, R.id.menu_save_palette,
            R.id.menu_share_palette, R.id.menu_clear_all, R.id.menu_share_your_love)
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hands the palette to persistPaletteIfNeeded on every destruction, including back, up and
        // configuration changes.
        colorPaletteSharedViewModel.persistPaletteIfNeeded()
    }
}
