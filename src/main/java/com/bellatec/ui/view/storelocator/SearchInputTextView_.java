/*
 * Adds no behaviour; both constructors forward to SearchInputTextView's, and the one taking an
 * AttributeSet is what layout inflation calls.
 */
package com.bellatec.ui.view.storelocator;

import android.content.Context;
import android.util.AttributeSet;

/** AndroidAnnotations-style subclass used in content_store_locator. */
public final class SearchInputTextView_ extends SearchInputTextView {

    public SearchInputTextView_(Context context) {
        super(context);
    }

    public SearchInputTextView_(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
