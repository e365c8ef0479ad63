package com.bellatec.repository.stores;

import android.content.Context;

/**
 * Builds StoreRepositoryImpl, which needs nothing injected. Each call gives a new bean.
 */
public final class StoreRepositoryImpl_ extends StoreRepositoryImpl {

    private Context context_;

    private StoreRepositoryImpl_(Context context) {
        context_ = context;
        init_();
    }

    public static StoreRepositoryImpl_ getInstance_(Context context) {
        return new StoreRepositoryImpl_(context);
    }

    /**
     * Empty because the bean has nothing injected.
     */
    private void init_() {
    }
}
