package com.bellatec.utility.connectivity

import android.net.ConnectivityManager

/**
 * The device's network state, for screens that need the network.
 */
class ConnectivityHelper(val connectivityManager: ConnectivityManager)
