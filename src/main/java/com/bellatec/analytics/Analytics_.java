package com.bellatec.analytics;

import android.content.Context;

/**
 * AndroidAnnotations bean for Analytics: sets the root context, then sets up Firebase Analytics.
 * Each getInstance_ call builds a new bean.
 */
public final class Analytics_
    extends Analytics
{

    private Context context_;

    private Analytics_(Context context) {
        context_ = context;
        init_();
    }

    public static Analytics_ getInstance_(Context context) {
        return new Analytics_(context);
    }

    private void init_() {
        // The context must be set first: initFirebaseAnalytics reads it, and the lateinit property
        // throws while unset.
        this.context = context_;
        initFirebaseAnalytics();
    }
}
