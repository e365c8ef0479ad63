package com.bellatec.repository.palette;

import android.content.Context;
import android.content.res.Resources;

import com.bellatec.R;
import com.bellatec.repository.color.ColorRepositoryImpl_;

/**
 * Builds PaletteRepositoryImpl with its joins set: the default saved-palette name from the string
 * resources and a colour repository bean for the same context. Each call gives a new bean.
 */
public final class PaletteRepositoryImpl_ extends PaletteRepositoryImpl {

    private Context context_;

    private PaletteRepositoryImpl_(Context context) {
        context_ = context;
        init_();
    }

    public static PaletteRepositoryImpl_ getInstance_(Context context) {
        return new PaletteRepositoryImpl_(context);
    }

    private void init_() {
        Resources resources_ = context_.getResources();
        // Read once when the bean is built, so later resource changes do not reach this bean.
        this.defaultSavedColorName = resources_.getString(R.string.default_saved_color_name);
        // Every palette bean gets its own colour repository bean, built on the same context.
        this.colorRepository = ColorRepositoryImpl_.getInstance_(context_);
    }
}
