package com.bellatec.repository.color;

import android.content.Context;

/**
 * Builds ColorRepositoryImpl with its root context set, then runs its AfterInject step (which
 * copies the catalogue into Realm when Realm has no colour). Each call gives a new bean.
 */
public final class ColorRepositoryImpl_ extends ColorRepositoryImpl {

    private Context context_;

    private ColorRepositoryImpl_(Context context) {
        context_ = context;
        init_();
    }

    public static ColorRepositoryImpl_ getInstance_(Context context) {
        return new ColorRepositoryImpl_(context);
    }

    private void init_() {
        // The context is set before the load, which opens the asset through it.
        this.context = context_;
        loadColorCatalogue();
    }
}
