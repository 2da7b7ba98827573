package de.talrato.googlepay

import com.google.android.gms.tapandpay.TapAndPayClient

import de.talrato.c24.base.data.Result
import de.talrato.googlepay.network.GooglePayDependencies
import de.talrato.googlepay.network.tokenReferenceCoroutine

/**
 * Holds the network dependencies and the wallet client. GooglePayModule creates it as a singleton.
 */
class GooglePayManager(
    val apiClient: GooglePayDependencies,
    val tapAndPayClient: TapAndPayClient
) {
    /**
     * The unique references of the card's tokens that the backend knows.
     */
    suspend fun getTokenReferences(token: String, cardId: String): Result =
        tokenReferenceCoroutine(apiClient, token, cardId)
}
