package com.bellatec.adapter;

import android.content.Context;

/**
 * Builds SavedPaletteSlotsAdapter with its root context set. Each call gives a new bean.
 */
public final class SavedPaletteSlotsAdapter_ extends SavedPaletteSlotsAdapter {

    /**
     * Sets the context before the bean is returned, so the lateinit property can be read at once.
     */
    private SavedPaletteSlotsAdapter_(Context context) {
        setContext(context);
    }

    public static SavedPaletteSlotsAdapter_ getInstance_(Context context) {
        return new SavedPaletteSlotsAdapter_(context);
    }
}
