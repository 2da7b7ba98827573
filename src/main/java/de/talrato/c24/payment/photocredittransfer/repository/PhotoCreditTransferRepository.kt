/*
 * Fetches the Gini access token and requests a Gini uuid. Either result may be null.
 */
package de.talrato.c24.payment.photocredittransfer.repository

import de.talrato.c24.payment.photocredittransfer.data.AccessTokenResponse
import de.talrato.c24.payment.photocredittransfer.data.GiniUuidResponse

/**
 * Both calls suspend and take no input.
 */
interface PhotoCreditTransferRepository {
    suspend fun fetchGiniAccessToken(): AccessTokenResponse?

    suspend fun requestGiniUuid(): GiniUuidResponse?
}
