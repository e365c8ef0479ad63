/*
 * Lists the colours of one palette from a copied list, binding swatch, localized name and colour
 * number into each item_saved_palette_slot row. Removal is left to the owner: the remove button
 * only passes the row's colour to onRemoveColor. The list changes only when setColors is called
 * again.
 */
package com.bellatec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bellatec.R
import com.bellatec.model.color.Color

/**
 * The colours of one saved palette, one row each (swatch, name, number, remove button).
 */
open class SavedPaletteSlotsAdapter : RecyclerView.Adapter<SavedPaletteSlotsAdapter.ViewHolder>() {

    lateinit var context: Context
    var onRemoveColor: ((Color) -> Unit)? = null
    private val colors = mutableListOf<Color>()

    fun setColors(items: List<Color>) {
        colors.clear()
        colors.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = colors.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_saved_palette_slot, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val color = colors[position]
        val view = holder.itemView
        // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException on
        // text it cannot read.
        view.findViewById<View>(R.id.slotSwatch).setBackgroundColor(android.graphics.Color.parseColor(color.hexString))
        view.findViewById<TextView>(R.id.slotColorName).text = color.localizedName
        view.findViewById<TextView>(R.id.slotColorNumber).text = color.colorNumber
        // A tap does nothing while onRemoveColor is unset.
        view.findViewById<View>(R.id.slotRemoveButton).setOnClickListener { onRemoveColor?.invoke(color) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
