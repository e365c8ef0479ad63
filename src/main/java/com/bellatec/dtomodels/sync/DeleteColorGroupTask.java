package com.bellatec.dtomodels.sync;

import androidx.fragment.app.FragmentActivity;

/**
 * Removal of a saved palette (a colour group) from the screen it is shown on.
 */
public class DeleteColorGroupTask {

    private final FragmentActivity activity;

    /**
     * Holds a reference to the activity, so an instance must not outlive it.
     */
    public DeleteColorGroupTask(FragmentActivity activity) {
        this.activity = activity;
    }
}
