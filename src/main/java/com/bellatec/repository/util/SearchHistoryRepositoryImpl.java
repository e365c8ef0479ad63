package com.bellatec.repository.util;

import com.bellatec.utility.BellaTecSharedPrefs_;
import com.bellatec.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.sharedpreferences.Pref;

/**
 * The terms are kept, oldest first, as one comma-delimited string in the preference
 * recentColorSearches. A search term holds only letters, digits and spaces, so it has no comma.
 */
@EBean
public class SearchHistoryRepositoryImpl implements SearchHistoryRepository {

    @Pref
    BellaTecSharedPrefs_ sharedPrefs;

    @Override
    public List<String> getRecentSearches() {
        List<String> terms = storedTerms();
        // Reversing the oldest-first stored list gives latest first.
        Collections.reverse(terms);
        return terms;
    }

    /**
     * A term searched again moves to the front instead of being listed twice.
     */
    @Override
    public void addTermToHistory(String term) {
        List<String> terms = storedTerms();
        // Removes only the first match. This is enough because each add removes the term before
        // appending it, so duplicates are never stored.
        terms.remove(term);
        String history = "";
        for (String storedTerm : terms) {
            history = StringUtils.appendToCommaDelimitedString(history, storedTerm);
        }
        // The term goes last, which is the newest end. For example, "red,blue" plus "red" gives
        // "blue,red".
        sharedPrefs.recentColorSearches().put(StringUtils.appendToCommaDelimitedString(history, term));
    }

    @Override
    public void clearRecentSearches() {
        sharedPrefs.recentColorSearches().remove();
    }

    private List<String> storedTerms() {
        String history = sharedPrefs.recentColorSearches().get();
        // An empty preference gives an empty list, not [""]. The copy makes the list mutable,
        // because Arrays.asList cannot remove.
        return history.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(history.split(",")));
    }
}
