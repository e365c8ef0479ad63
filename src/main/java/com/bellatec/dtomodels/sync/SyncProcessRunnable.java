/*
 * Runs one sync pass through ColorSyncController.performSyncProcess, guarded by a signed-in check
 * from GetUserUseCase, and logs SQL failures instead of throwing them.
 */
package com.bellatec.dtomodels.sync;

import com.bellatec.controller.ColorSyncController;
import com.bellatec.useCases.user.GetUserUseCase;
import com.bellatec.utility.Logger;

import java.sql.SQLException;

/**
 * One tick of the periodic sync: syncs while a user is signed in.
 */
public class SyncProcessRunnable implements Runnable {

    private final ColorSyncController colorSyncController;
    private final GetUserUseCase getUserUseCase;

    public SyncProcessRunnable(ColorSyncController colorSyncController, GetUserUseCase getUserUseCase) {
        this.colorSyncController = colorSyncController;
        this.getUserUseCase = getUserUseCase;
    }

    @Override
    public void run() {
        // With no user there is nothing to sync, so the tick ends without touching the controller.
        if (getUserUseCase.invoke() == null) {
            return;
        }
        try {
            colorSyncController.performSyncProcess();
        } catch (SQLException e) {
            // Only SQLException is caught and logged; any unchecked exception still propagates out
            // of run().
            Logger.logException(SyncProcessRunnable.class.getSimpleName(), "Exception while syncing palettes", e);
        }
    }
}
