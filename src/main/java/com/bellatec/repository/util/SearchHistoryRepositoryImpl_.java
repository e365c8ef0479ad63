package com.bellatec.repository.util;

import android.content.Context;

import com.bellatec.utility.BellaTecSharedPrefs_;

/**
 * Builds SearchHistoryRepositoryImpl with its preferences helper for the given context. Each call
 * gives a new bean; they all read and write the same preferences file.
 */
public final class SearchHistoryRepositoryImpl_ extends SearchHistoryRepositoryImpl {

    private Context context_;

    private SearchHistoryRepositoryImpl_(Context context) {
        context_ = context;
        // init_ runs in the constructor, so sharedPrefs is set before any method is called.
        init_();
    }

    public static SearchHistoryRepositoryImpl_ getInstance_(Context context) {
        return new SearchHistoryRepositoryImpl_(context);
    }

    private void init_() {
        // A separate helper for each bean, yet a write through one shows in the next read through
        // any other.
        this.sharedPrefs = new BellaTecSharedPrefs_(context_);
    }
}
