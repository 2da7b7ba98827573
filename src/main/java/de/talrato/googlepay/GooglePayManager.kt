package de.talrato.googlepay

import com.google.android.gms.tapandpay.TapAndPayClient

import de.talrato.googlepay.network.GooglePayDependencies

/**
 * Holds the network dependencies and the wallet client. GooglePayModule creates it as a singleton.
 */
class GooglePayManager(
    val apiClient: GooglePayDependencies,
    val tapAndPayClient: TapAndPayClient
)
