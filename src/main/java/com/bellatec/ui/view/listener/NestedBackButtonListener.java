package com.bellatec.ui.view.listener;

/** The nested toolbar's back button of the colour bar tabs. */
public interface NestedBackButtonListener {
    void onNestedBackButtonPressed();
}
