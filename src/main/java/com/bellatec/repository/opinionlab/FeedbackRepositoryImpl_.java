package com.bellatec.repository.opinionlab;

import android.content.Context;

/**
 * Builds FeedbackRepositoryImpl, which needs nothing injected. Each call gives a new bean.
 */
public final class FeedbackRepositoryImpl_ extends FeedbackRepositoryImpl {

    private Context context_;

    private FeedbackRepositoryImpl_(Context context) {
        context_ = context;
        init_();
    }

    public static FeedbackRepositoryImpl_ getInstance_(Context context) {
        return new FeedbackRepositoryImpl_(context);
    }

    /**
     * Empty because nothing is injected, so construction ends with the constructor.
     */
    private void init_() {
    }
}
