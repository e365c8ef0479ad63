/*
 * Looks up a colour by a typed number and shows the match as a swatch. The find button passes the
 * text to the view model, and its foundColor LiveData either reports no match or fills the swatch
 * and shows a use button. Using the colour builds one intent and either returns it as the result
 * or starts DigitalColorWallActivity with it, depending on the SCAN_COLOR_NUMBER_FLOW extra.
 */
package com.bellatec

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bellatec.utility.Utility
import com.bellatec.viewmodels.ScanColorNumberViewModel
import javax.inject.Inject

/**
 * Finds a colour by its number. Started from the colour wall (request 1009, SCAN_COLOR_NUMBER_FLOW), "use"
 * returns SELECTED_COLOR_ID and the SELECTED_PALETTE_ID it was given; started from the Paint tab, "use" opens
 * the colour wall with the colour in its palette.
 */
class ScanColorNumberActivity : AppCompatActivity() {

    @Inject
    lateinit var scanColorNumberViewModel: ScanColorNumberViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utility.getAppComponent(this).independentViewFactory().create(this).inject(this)
        setContentView(R.layout.activity_scan_color_number)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.title_scan_color_number)

        val input = findViewById<EditText>(R.id.colorNumberInput)
        val result = findViewById<TextView>(R.id.scanResultText)
        val useButton = findViewById<Button>(R.id.useColorButton)
        val isScanFlow = intent.getBooleanExtra("com.bellatec.SCAN_COLOR_NUMBER_FLOW", false)

        findViewById<View>(R.id.findColorButton).setOnClickListener {
            scanColorNumberViewModel.findColor(input.text.toString())
        }
        scanColorNumberViewModel.foundColor.observe(this) { color ->
            if (color == null) {
                result.setText(R.string.scan_color_not_found)
                result.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                useButton.visibility = View.GONE
            } else {
                result.text = getString(R.string.scan_color_found, color.colorNumber, color.localizedName)
                // ORing with -0x1000000 (0xFF000000) forces full alpha, so an rgb of 0x336699
                // draws as the opaque 0xFF336699.
                result.setBackgroundColor(color.rgb or -0x1000000)
                // Black text on light colours and white on dark ones keeps the number readable.
                result.setTextColor(if (color.isColorLight()) android.graphics.Color.BLACK else android.graphics.Color.WHITE)
                useButton.visibility = View.VISIBLE
                // The listener is replaced on each match, so it carries the latest colour found.
                useButton.setOnClickListener {
                    val chosen = Intent()
                        .putExtra("com.bellatec.SELECTED_COLOR_ID", color.id)
                        .putExtra("com.bellatec.SELECTED_PALETTE_ID", intent.getIntExtra("com.bellatec.SELECTED_PALETTE_ID", 0))
                        .putExtra("com.bellatec.SCAN_COLOR_NUMBER_FLOW", true)
                    if (isScanFlow) setResult(Activity.RESULT_OK, chosen)
                    else startActivity(chosen.setClass(this, DigitalColorWallActivity::class.java))
                    finish()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
