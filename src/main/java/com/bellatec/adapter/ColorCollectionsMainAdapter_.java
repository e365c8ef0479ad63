package com.bellatec.adapter;

import android.content.Context;

/**
 * AndroidAnnotations bean subclass of ColorCollectionsMainAdapter: getInstance_ builds a new bean
 * bound to the given context.
 */
public final class ColorCollectionsMainAdapter_ extends ColorCollectionsMainAdapter {
    private Context context_;

    private ColorCollectionsMainAdapter_(Context context) {
        context_ = context;
        // Each call makes a new adapter; nothing is shared between callers.
        init_();
    }

    public static ColorCollectionsMainAdapter_ getInstance_(Context context) {
        return new ColorCollectionsMainAdapter_(context);
    }

    private void init_() {
        // This fills the base class's context field, which is not set anywhere else.
        this.context = context_;
    }
}
