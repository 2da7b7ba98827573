package de.talrato.c24.account.pages.cashback.partners.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import org.koin.core.context.GlobalContext

/** Runs work once the device has an internet connection. */
object NetworkUtil {

    /**
     * Runs [block] at once when a network with internet access is up; otherwise on the main
     * thread as soon as one becomes available (once).
     */
    fun whenInternetAvailable(block: () -> Unit) {
        val connectivityManager = GlobalContext.get().get<Context>()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connected = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        if (connected) {
            block()
        } else {
            connectivityManager.registerDefaultNetworkCallback(OneShotNetworkCallback(connectivityManager, block))
        }
    }
}

/** Unregisters itself on the first available network and posts [block] to the main thread. */
class OneShotNetworkCallback(
    private val connectivityManager: ConnectivityManager,
    private val block: () -> Unit,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        connectivityManager.unregisterNetworkCallback(this)
        Handler(Looper.getMainLooper()).post(block)
    }
}
