/*
 * Lists saved palettes followed by a footer row, binding each palette's name, a strip of colour
 * chips and a selection mark. Selection state lives on the Palette objects themselves
 * (isSelectedForDeletion and setInSelectMode). The selectionMode setter and setPalettes keep that
 * state in step with the adapter's mode, and selectedIds and allIds read it back. removeItemAt and
 * addItemAt change single rows with item notifications, so a removed palette can be put back at
 * its old place.
 */
package com.bellatec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bellatec.R
import com.bellatec.model.palette.Palette

/**
 * The saved palettes of My Ideas, one row each (name and colour chips), followed by a blank footer
 * row that cannot be swiped. In selection mode a tap toggles a row's selection.
 */
open class SavedItemsAdapter : RecyclerView.Adapter<SavedItemsAdapter.ViewHolder>() {

    interface Listener {
        fun onPaletteClicked(palette: Palette)
        fun onPaletteLongClicked(palette: Palette)
    }

    lateinit var context: Context
    var listener: Listener? = null
    /**
     * Index i is adapter position i; the footer sits at position palettes.size and has no entry
     * here.
     */
    private val palettes = mutableListOf<Palette>()

    var selectionMode = false
        set(value) {
            field = value
            // Leaving selection mode clears every mark, so the next selection starts empty;
            // entering it keeps existing marks.
            if (!value) palettes.forEach { it.isSelectedForDeletion = false }
            palettes.forEach { it.setInSelectMode(value) }
            notifyDataSetChanged()
        }

    val selectedIds: List<Int>
        get() = palettes.filter { it.isSelectedForDeletion }.map { it.id }

    val allIds: List<Int>
        get() = palettes.map { it.id }

    fun setPalettes(items: List<Palette>) {
        palettes.clear()
        palettes.addAll(items)
        // New palettes take the adapter's current mode, so replacing the list during selection
        // keeps them selectable.
        palettes.forEach { it.setInSelectMode(selectionMode) }
        notifyDataSetChanged()
    }

    fun removeItemAt(position: Int): Palette? {
        // Out-of-range positions, including the footer's, return null and change nothing.
        if (position !in palettes.indices) return null
        val removed = palettes.removeAt(position)
        notifyItemRemoved(position)
        return removed
    }

    fun addItemAt(position: Int, palette: Palette) {
        // Clamped, so an index past the end appends. With 4 palettes, position 9 inserts at 4,
        // just before the footer, and a negative position inserts at 0.
        val index = position.coerceIn(0, palettes.size)
        palettes.add(index, palette)
        notifyItemInserted(index)
    }

    override fun getItemCount() = palettes.size + 1

    /**
     * Type 0 is a palette row; type 1 is the footer, at the last position.
     */
    override fun getItemViewType(position: Int) = if (position < palettes.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = if (viewType == 0) R.layout.item_saved_palette else R.layout.item_saved_palette_footer
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The footer has nothing to bind.
        if (position >= palettes.size) return
        val palette = palettes[position]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.savedPaletteName).text = palette.name
        val chips = view.findViewById<LinearLayout>(R.id.savedPaletteColors)
        // A recycled row still holds the chips of its last palette, so they are removed before
        // this palette's chips are added.
        chips.removeAllViews()
        // Slots without a colour are skipped. Each chip has width 0 and weight 1, so the chips
        // share the row equally; three chips take a third each.
        palette.slotsOrderedByPosition.mapNotNull { it.color }.forEach { color ->
            chips.addView(View(view.context).apply {
                setBackgroundColor(android.graphics.Color.parseColor(color.hexString))
                contentDescription = color.localizedName
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        }
        view.findViewById<View>(R.id.savedPaletteSelected).visibility =
            if (palette.isSelectedForDeletion) View.VISIBLE else View.GONE
        view.setOnClickListener {
            if (selectionMode) {
                palette.isSelectedForDeletion = !palette.isSelectedForDeletion
                // Only this row is redrawn, to show or hide its selection mark.
                notifyItemChanged(holder.adapterPosition)
            }
            // The listener is called in both modes; in selection mode it runs after the toggle.
            listener?.onPaletteClicked(palette)
        }
        view.setOnLongClickListener {
            listener?.onPaletteLongClicked(palette)
            // Returning true consumes the long press, so no normal click follows it.
            true
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
