package com.bellatec.ui.view.listener;

/** Tap on a colour collection category. */
public interface ColorCollectionCategoryListener {
    /**
     * Passes both the id and the title of the tapped category.
     */
    void onColorCollectionCategoryClick(String colorCollectionCategoryId, String colorCollectionCategoryTitle);
}
