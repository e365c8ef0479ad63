package com.bellatec.di.modules

import com.evdarex.service.EvdarexServices

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ServicesModule {

    /**
     * Cached so every consumer gets the same gigya object from the singleton EvdarexServices.
     */
    @Provides
    @Singleton
    fun provideGigyaEvdarexServices(evdarexServices: EvdarexServices): EvdarexServices.GigyaServices =
        evdarexServices.gigya

    @Provides
    @Singleton
    fun provideEvdarexServices(): EvdarexServices {
        return EvdarexServices.getInstance()
    }
}
