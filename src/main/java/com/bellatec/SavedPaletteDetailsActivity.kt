/*
 * One saved palette, loaded by the id in the intent, with its slots shown through an adapter the
 * view model owns. The view model drives the screen through LiveData: the palette name becomes the
 * title, a change sets RESULT_OK, and a finish signal closes the screen. The options menu adds a
 * single delete item that the view model handles.
 */
package com.bellatec

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bellatec.databinding.ActivitySavedPaletteDetailsBinding
import com.bellatec.utility.Utility
import com.bellatec.viewmodels.SavedPaletteDetailsViewModel
import javax.inject.Inject

/**
 * One saved palette (extra SELECTED_PALETTE_ID): its colours, each removable, and a menu item
 * that deletes the palette. RESULT_OK tells the caller (request 1007) something changed.
 */
class SavedPaletteDetailsActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModel: SavedPaletteDetailsViewModel

    private lateinit var binding: ActivitySavedPaletteDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utility.getAppComponent(this).colorFactory().create(this).inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_saved_palette_details)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.contentLayoutView.savedPaletteSlotsRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@SavedPaletteDetailsActivity)
            adapter = viewModel.savedPaletteSlotsAdapter
        }
        viewModel.paletteName.observe(this) { title = it }
        // RESULT_OK is stored, but the screen stays open. The result is delivered when the screen
        // later finishes, whether by Up, Back or the finish signal.
        viewModel.paletteChanged.observe(this) { if (it) setResult(Activity.RESULT_OK) }
        viewModel.finish.observe(this) { if (it) finish() }
        // A missing id reaches the view model as -1.
        viewModel.loadPalette(intent.getIntExtra("com.bellatec.SELECTED_PALETTE_ID", -1))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The item is added in code with R.id.menu_delete_palette as its id, so
        // onOptionsItemSelected can match it.
        menu.add(Menu.NONE, R.id.menu_delete_palette, Menu.NONE, R.string.saved_palette_delete)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_delete_palette) {
            viewModel.deletePalette()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
