package com.bellatec.dtomodels.sync;

import com.bellatec.controller.ColorSyncController;
import com.bellatec.model.user.UserProfile;

/**
 * The merge of the account's palettes and the device's after the user signs in.
 */
public class LoginMergeTask implements Runnable {

    private final ColorSyncController colorSyncController;
    private final UserProfile userProfile;

    public LoginMergeTask(ColorSyncController colorSyncController, UserProfile userProfile) {
        this.colorSyncController = colorSyncController;
        this.userProfile = userProfile;
    }

    /**
     * Merges with the profile captured at construction. It is not re-read when the task finally
     * runs.
     */
    @Override
    public void run() {
        colorSyncController.mergeLoginPalettes(userProfile);
    }
}
