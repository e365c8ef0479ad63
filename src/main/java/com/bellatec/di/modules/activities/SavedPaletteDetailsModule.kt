package com.bellatec.di.modules.activities

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bellatec.adapter.SavedPaletteSlotsAdapter
import com.bellatec.adapter.SavedPaletteSlotsAdapter_
import com.bellatec.analytics.Analytics
import com.bellatec.dtomodels.sync.DeleteColorGroupTask
import com.bellatec.dtomodels.sync.DeleteSingleColorTask
import com.bellatec.repository.palette.PaletteRepository
import com.bellatec.repository.user.TokensDataSource
import com.bellatec.viewmodels.SavedPaletteDetailsViewModel
import dagger.Module
import dagger.Provides

@Module
class SavedPaletteDetailsModule {

    /**
     * The view model lives in the activity's store, so a later injection (a turned activity) still
     * gets the first instance, which then takes that activity's tasks and adapter.
     */
    @Provides
    fun provideSavedPaletteViewModel(
        activity: FragmentActivity,
        analytics: Analytics,
        paletteRepository: PaletteRepository,
        tokensDataSource: TokensDataSource,
        deleteSingleColorTask: DeleteSingleColorTask,
        deleteColorGroupTask: DeleteColorGroupTask,
        savedPaletteSlotsAdapter: SavedPaletteSlotsAdapter
    ): SavedPaletteDetailsViewModel {
        return ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Built only the first time for this activity; later calls hand their
                    // activity's tasks and adapter in through attach below.
                    val t = SavedPaletteDetailsViewModel(
                        analytics,
                        paletteRepository,
                        tokensDataSource,
                        deleteSingleColorTask,
                        deleteColorGroupTask,
                        savedPaletteSlotsAdapter
                    )

                    // Guards the unchecked cast below: only a supertype of the built class may be
                    // requested.
                    if (modelClass.isAssignableFrom(t.javaClass)) {
                        return t as T
                    } else {
                        throw IllegalArgumentException("Unknown ViewModel Class")
                    }
                }
            }
        )[SavedPaletteDetailsViewModel::class.java].also {
            it.attach(deleteSingleColorTask, deleteColorGroupTask, savedPaletteSlotsAdapter)
        }
    }

    /**
     * A new task is created per injection; the view model keeps the one of the latest injection.
     */
    @Provides
    fun provideDeleteSingleColorTask(
        activity: FragmentActivity,
        tokensDataSource: TokensDataSource
    ): DeleteSingleColorTask {
        return DeleteSingleColorTask(
            activity,
            tokensDataSource
        )
    }

    /**
     * Holds the activity, so it must not outlive it; the view model lets it go when a new activity
     * attaches its own.
     */
    @Provides
    fun provideDeleteColorGroupTask(
        activity: FragmentActivity
    ): DeleteColorGroupTask {
        return DeleteColorGroupTask(
            activity
        )
    }

    /**
     * Generated accessor bound to the activity context; the adapter is handed into the view model
     * rather than made in the view.
     */
    @Provides
    fun provideSavedPaletteSlotAdapter(
        activity: FragmentActivity
    ): SavedPaletteSlotsAdapter {
        return SavedPaletteSlotsAdapter_.getInstance_(activity)
    }
}
