/*
 * Lists colours as one coloured row each, showing number, name and strip locator, from ids passed
 * as a comma-separated string extra. The colours are read from the default Realm and copied out
 * before that Realm closes. The row at the selected position is drawn bold. Up and back both
 * finish with RESULT_OK and echo the incoming currentColorWallType extra, so the caller gets back
 * the wall type it sent.
 */
package com.bellatec

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.bellatec.model.color.Color
import com.bellatec.utility.Utility
import com.bellatec.viewmodels.ColorPaletteSharedViewModel
import com.bellatec.viewmodels.DigitalColorWallViewModel
import io.realm.Realm
import javax.inject.Inject

/**
 * Landscape in-store view: where each palette colour hangs on the store's wall (its strip locator).
 * Going back returns the wall type, so the colour wall reloads it.
 */
open class InStoreColorFinderActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModel: DigitalColorWallViewModel

    @Inject
    lateinit var colorPaletteSharedViewModel: ColorPaletteSharedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utility.getAppComponent(this).colorFactory().create(this).inject(this)
        setContentView(R.layout.activity_in_store_color_finder)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.title_in_store_color_finder)

        // Tokens that don't parse are dropped: "12, 7,x,,9" gives [12, 7, 9]. A missing extra
        // becomes an empty string whose only token parses to nothing, which leaves an empty list.
        val ids = intent.getStringExtra("com.bellatec.COLOR_IDS_AS_CONCATENATED_STRING").orEmpty()
            .split(',').mapNotNull { it.trim().toIntOrNull() }
        val selected = intent.getIntExtra("com.bellatec.SELECTED_COLOR_POSITION", 0)
        val list = findViewById<LinearLayout>(R.id.inStoreColorsList)
        // copyFromRealm detaches each found object so its fields stay readable after use closes
        // the Realm; ids with no match are skipped.
        val colors = Realm.getDefaultInstance().use { realm ->
            ids.mapNotNull { id -> realm.where(Color::class.java).equalTo("id", id).findFirst()?.let { realm.copyFromRealm(it) } }
        }
        findViewById<View>(R.id.inStoreEmptyText).visibility = if (colors.isEmpty()) View.VISIBLE else View.GONE
        colors.forEachIndexed { index, color ->
            list.addView(AppCompatTextView(this).apply {
                text = getString(R.string.in_store_color_row, color.colorNumber, color.localizedName,
                    color.storeStripLocator.orEmpty().ifEmpty { "-" })
                setPadding(24, 24, 24, 24)
                // ORing with -0x1000000 (0xFF000000) sets the alpha byte, so an rgb value with no
                // alpha still paints opaque.
                setBackgroundColor(color.rgb or -0x1000000)
                // Black text on light colours and white on dark ones keeps each row readable.
                setTextColor(if (color.isColorLight()) android.graphics.Color.BLACK else android.graphics.Color.WHITE)
                // selected is compared with the row's index among the found colours; the default
                // of 0 bolds the first row.
                if (index == selected) setTypeface(typeface, Typeface.BOLD)
            })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up goes through onBackPressed, so it returns the same result as the back key.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // The wall type is passed back exactly as received, and is null if the caller sent none.
        setResult(Activity.RESULT_OK, Intent().putExtra("currentColorWallType", intent.getStringExtra("currentColorWallType")))
        super.onBackPressed()
    }
}
