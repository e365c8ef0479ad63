package com.bellatec.adapter;

import android.content.Context;

/**
 * Builds SavedItemsAdapter with its root context set. Each call gives a new bean.
 */
public final class SavedItemsAdapter_ extends SavedItemsAdapter {

    /**
     * The context is set here, so the lateinit property is ready before the bean is returned.
     */
    private SavedItemsAdapter_(Context context) {
        setContext(context);
    }

    public static SavedItemsAdapter_ getInstance_(Context context) {
        return new SavedItemsAdapter_(context);
    }
}
