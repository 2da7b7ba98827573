package de.talrato.c24.base.network

import androidx.lifecycle.LiveData

/**
 * Holds whether the device currently has a network connection with internet access.
 */
abstract class NetworkConnectivityLiveData : LiveData<Boolean>()
