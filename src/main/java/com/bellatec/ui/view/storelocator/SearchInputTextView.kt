/*
 * Builds its children in code, with no layout inflation: a weighted EditText and a search button
 * in one row. The IME action and the button both end in search(), which reads the field's text at
 * that moment.
 */
package com.bellatec.ui.view.storelocator

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import com.bellatec.R

/** Zip code field with a search button; a search (button or IME action) calls onSearch with the text. */
open class SearchInputTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Null until a host assigns it; a search before then does nothing.
     */
    var onSearch: ((String) -> Unit)? = null

    val input = EditText(context).apply {
        id = R.id.storeSearchInput
        setHint(R.string.store_search_hint)
        inputType = android.text.InputType.TYPE_CLASS_TEXT
        imeOptions = EditorInfo.IME_ACTION_SEARCH
        isSingleLine = true
        // Returns true for any action id, so every editor action is consumed.
        setOnEditorActionListener { _, _, _ -> search(); true }
    }

    init {
        orientation = HORIZONTAL
        addView(input, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(ImageButton(context).apply {
            id = R.id.storeSearchButton
            setImageResource(android.R.drawable.ic_menu_search)
            contentDescription = context.getString(R.string.store_search)
            setOnClickListener { search() }
        })
    }

    private fun search() {
        onSearch?.invoke(input.text.toString())
    }
}
