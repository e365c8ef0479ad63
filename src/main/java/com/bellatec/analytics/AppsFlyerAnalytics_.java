package com.bellatec.analytics;

import android.content.Context;

/**
 * AndroidAnnotations bean for AppsFlyerAnalytics: sets the root context. Each getInstance_ call
 * builds a new bean.
 */
public final class AppsFlyerAnalytics_
    extends AppsFlyerAnalytics
{

    private Context context_;

    private AppsFlyerAnalytics_(Context context) {
        context_ = context;
        init_();
    }

    public static AppsFlyerAnalytics_ getInstance_(Context context) {
        return new AppsFlyerAnalytics_(context);
    }

    private void init_() {
        // Without this step, the lateinit context would throw on the first logEvent call. There is
        // no after-inject step for this bean.
        this.context = context_;
    }
}
