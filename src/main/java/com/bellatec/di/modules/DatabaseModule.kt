/*
 * Provides the two database interactors as @Singleton bindings, so a component with that scope
 * creates each one once and then reuses it.
 */
package com.bellatec.di.modules

import com.bellatec.data.BellaTecDatabase
import com.bellatec.repository.database.RealmInstanceProvider
import com.bellatec.repository.database.interactor.PaletteInteractor
import com.bellatec.repository.database.interactor.UserInteractor
import com.bellatec.repository.database.interactor.realm.RealmPaletteInteractor
import com.bellatec.repository.database.interactor.room.RoomUserInteractor

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Palettes live in Realm, the signed-in user in Room; both stores are reached without a context.
 */
@Module
class DatabaseModule {

    @Provides
    @Singleton
    fun providePaletteInteractor(): PaletteInteractor = RealmPaletteInteractor(RealmInstanceProvider())

    @Provides
    @Singleton
    fun provideUserInteractor(): UserInteractor = RoomUserInteractor(BellaTecDatabase.instance.userDao())
}
