package com.bellatec.ui.view.listener;

/** Actions of the colour bar's find-colours tab. */
public interface FindColorsViewListener {
    void onRetrySearch();

    /**
     * colorFamilyIndex is an index, not an id.
     */
    void onColorFamilySearch(int colorFamilyIndex);

    /**
     * query is the text entered in the search field.
     */
    void onSearch(String query);

    void onCancelSearch();

    void onSearchViewFocused();
}
