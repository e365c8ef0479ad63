package com.bellatec.dtomodels.sync;

import androidx.fragment.app.FragmentActivity;

import com.bellatec.repository.user.TokensDataSource;

/**
 * Removal of a saved single colour from the screen it is shown on, with the signed-in user's tokens.
 */
public class DeleteSingleColorTask {

    private final FragmentActivity activity;
    private final TokensDataSource tokensDataSource;

    /**
     * Keeps both the activity and the token source, so an instance should not outlive the activity
     * it was built with.
     */
    public DeleteSingleColorTask(FragmentActivity activity, TokensDataSource tokensDataSource) {
        this.activity = activity;
        this.tokensDataSource = tokensDataSource;
    }
}
