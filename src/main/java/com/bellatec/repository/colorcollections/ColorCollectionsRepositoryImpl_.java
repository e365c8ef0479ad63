package com.bellatec.repository.colorcollections;

import android.content.Context;

import com.bellatec.repository.color.ColorRepositoryImpl_;

/**
 * Builds ColorCollectionsRepositoryImpl with its root context and a colour repository bean for
 * the same context, then runs its AfterInject step (reading the collections file). Each call
 * gives a new bean.
 */
public final class ColorCollectionsRepositoryImpl_ extends ColorCollectionsRepositoryImpl {

    private Context context_;

    private ColorCollectionsRepositoryImpl_(Context context) {
        context_ = context;
        init_();
    }

    public static ColorCollectionsRepositoryImpl_ getInstance_(Context context) {
        return new ColorCollectionsRepositoryImpl_(context);
    }

    private void init_() {
        // The context is set first, since both the colour bean and the load read through it.
        this.context = context_;
        // Built before the load; building it fills Realm when Realm has no colours, so
        // getColorCollection can find them.
        this.colorRepository = ColorRepositoryImpl_.getInstance_(context_);
        loadColorCollections();
    }
}
