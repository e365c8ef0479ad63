package com.bellatec.repository.ugc;

import android.content.Context;

/**
 * Singleton bean for UGCRepositoryImpl: the first call builds it on the application context and
 * every later call answers the same instance.
 */
public final class UGCRepositoryImpl_ extends UGCRepositoryImpl {

    private static UGCRepositoryImpl_ instance_;
    private Context context_;

    private UGCRepositoryImpl_(Context context) {
        context_ = context;
    }

    public static UGCRepositoryImpl_ getInstance_(Context context) {
        if (instance_ == null) {
            // Holding the application context keeps the long-lived singleton from pinning an
            // activity.
            instance_ = new UGCRepositoryImpl_(context.getApplicationContext());
            // init_ runs once, on the first build only.
            instance_.init_();
        }
        return instance_;
    }

    private void init_() {
    }
}
