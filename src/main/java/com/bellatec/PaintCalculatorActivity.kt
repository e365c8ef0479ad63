/*
 * Reads wall width, height and coat count as text and passes them unparsed to
 * PaintActivityCalculatorViewModel on each Calculate tap. The view model's result LiveData drives
 * the result line. A null result shows the invalid-input message; otherwise the pair's first and
 * second values fill the result string in that order.
 */
package com.bellatec

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bellatec.databinding.ActivityPaintCalculatorBinding
import com.bellatec.utility.Utility
import com.bellatec.viewmodels.PaintActivityCalculatorViewModel
import javax.inject.Inject

/** Estimates the gallons of paint a wall needs. */
open class PaintCalculatorActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModel: PaintActivityCalculatorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utility.getAppComponent(this).independentViewFactory().create(this).inject(this)
        val binding: ActivityPaintCalculatorBinding = DataBindingUtil.setContentView(this, R.layout.activity_paint_calculator)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.title_paint_calculator)

        val content = binding.contentPaintCalc
        content.calculateButton.setOnClickListener {
            viewModel.calculate(content.wallWidthInput.text.toString(), content.wallHeightInput.text.toString(),
                content.coatsInput.text.toString())
        }
        viewModel.result.observe(this) { result ->
            content.resultText.text = if (result == null) getString(R.string.paint_calculator_invalid)
            else getString(R.string.paint_calculator_result, result.first, result.second)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow finishes this screen rather than opening a parent, so the user returns to
        // whatever started it.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
