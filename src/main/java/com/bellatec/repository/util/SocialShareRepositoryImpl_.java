package com.bellatec.repository.util;

import android.content.Context;

/**
 * Builds SocialShareRepositoryImpl, which needs nothing injected. Each call gives a new bean.
 */
public final class SocialShareRepositoryImpl_ extends SocialShareRepositoryImpl {

    private Context context_;

    private SocialShareRepositoryImpl_(Context context) {
        context_ = context;
        init_();
    }

    public static SocialShareRepositoryImpl_ getInstance_(Context context) {
        return new SocialShareRepositoryImpl_(context);
    }

    /**
     * Empty because the bean has nothing injected, so construction ends here.
     */
    private void init_() {
    }
}
