package com.bellatec.ui.fragment.listener;

/** Taps in the recent searches list. */
public interface RecentSearchTermClickListeners {
    /**
     * Receives the text of the tapped recent search.
     */
    void onTermClick(String term);

    void onClearHistory();
}
