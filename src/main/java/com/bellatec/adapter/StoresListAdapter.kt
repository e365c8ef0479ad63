/*
 * Shows found stores in the platform's two-line list row: the name above a formatted line of
 * address, city and distance. Taps are reported through onStoreSelected. setStores keeps the
 * caller's list and redraws every row.
 */
package com.bellatec.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bellatec.R
import com.evdarex.service.model.StoreDTO

/** Rows of found stores: name, then address and distance; a tap selects the store. */
open class StoresListAdapter : RecyclerView.Adapter<StoresListAdapter.StoreViewHolder>() {

    private var stores: List<StoreDTO> = emptyList()
    var onStoreSelected: ((StoreDTO) -> Unit)? = null

    fun setStores(stores: List<StoreDTO>) {
        this.stores = stores
        notifyDataSetChanged()
    }

    override fun getItemCount() = stores.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StoreViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        val store = stores[position]
        holder.title.text = store.name
        // A missing address or city becomes empty text and a missing distance becomes 0.0, so
        // store_row_details always gets three values.
        holder.subtitle.text = holder.itemView.context.getString(R.string.store_row_details,
            store.address.orEmpty(), store.city.orEmpty(), store.distance ?: 0.0)
        // The store is captured at bind time; a tap does nothing while the callback is unset.
        holder.itemView.setOnClickListener { onStoreSelected?.invoke(store) }
    }

    class StoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * These are the ids of simple_list_item_2's two text views, looked up once per holder.
         */
        val title: TextView = view.findViewById(android.R.id.text1)
        val subtitle: TextView = view.findViewById(android.R.id.text2)
    }
}
