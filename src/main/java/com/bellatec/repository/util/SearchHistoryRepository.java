package com.bellatec.repository.util;

import java.util.List;

/**
 * The colour searches the user made, kept on the device.
 */
public interface SearchHistoryRepository {

    /**
     * The searched terms, the latest first.
     */
    List<String> getRecentSearches();

    /**
     * A term that is already present moves to the front.
     */
    void addTermToHistory(String term);

    void clearRecentSearches();
}
