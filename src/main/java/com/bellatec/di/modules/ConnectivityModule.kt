/*
 * Supplies two connectivity bindings: a ConnectivityManager looked up from a Context, and a
 * ConnectivityHelper that wraps that manager.
 */
package com.bellatec.di.modules

import android.content.Context
import android.net.ConnectivityManager

import com.bellatec.utility.connectivity.ConnectivityHelper

import dagger.Module
import dagger.Provides

@Module
class ConnectivityModule {

    @Provides
    fun provideConnectivityManager(context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Provides
    fun provideConnectivityHelper(connectivityManager: ConnectivityManager): ConnectivityHelper =
        ConnectivityHelper(connectivityManager)
}
