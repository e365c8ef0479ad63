package com.bellatec.utility.telephony;

import android.content.Context;

/**
 * AndroidAnnotations bean for TelephonyHelper: sets the root context. Each getInstance_ call
 * builds a new bean.
 */
public final class TelephonyHelper_
    extends TelephonyHelper
{

    private Context context_;

    private TelephonyHelper_(Context context) {
        context_ = context;
        init_();
    }

    public static TelephonyHelper_ getInstance_(Context context) {
        // No caching: each call builds a bean holding its own context.
        return new TelephonyHelper_(context);
    }

    private void init_() {
        // Fills the @RootContext field that usingNetworkInDesignatedCountries reads, and must run
        // before any use.
        this.context = context_;
    }
}
