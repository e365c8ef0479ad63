package com.bellatec.ui.view.listener;

/** Tap on a colour collection. */
public interface ColorCollectionListener {
    /**
     * ColorCollectionRowView passes the tapped collection's getId().
     */
    void onColorCollectionClicked(String colorCollectionId);
}
