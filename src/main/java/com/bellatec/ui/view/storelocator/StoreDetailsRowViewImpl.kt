/*
 * Two stacked text views built in code; bind overwrites both from one StoreDTO and keeps nothing
 * between calls.
 */
package com.bellatec.ui.view.storelocator

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.bellatec.R
import com.evdarex.service.model.StoreDTO

/** The selected store: name, address, phone. */
open class StoreDetailsRowViewImpl @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val name = TextView(context).apply { id = R.id.storeDetailsName; textSize = 18f }
    private val details = TextView(context).apply { id = R.id.storeDetailsText }

    init {
        orientation = VERTICAL
        addView(name)
        addView(details)
    }

    fun bind(store: StoreDTO) {
        name.text = store.name
        // orEmpty turns each null field into an empty string, so a missing part leaves a gap
        // rather than the text null; the argument order must match the placeholders of
        // store_details.
        details.text = context.getString(R.string.store_details, store.address.orEmpty(), store.city.orEmpty(),
            store.state.orEmpty(), store.zip.orEmpty(), store.phone.orEmpty())
    }
}
