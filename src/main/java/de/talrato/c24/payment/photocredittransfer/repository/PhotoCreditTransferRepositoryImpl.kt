/*
 * Backs two suspending requests to the service; each runs on the default dispatcher, takes a token
 * from the provider first and passes it with the call.
 */
package de.talrato.c24.payment.photocredittransfer.repository

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.payment.photocredittransfer.data.AccessTokenResponse
import de.talrato.c24.payment.photocredittransfer.data.GiniUuidResponse
import de.talrato.c24.payment.photocredittransfer.data.PhotoMoneyTransferService
import kotlinx.coroutines.withContext

class PhotoCreditTransferRepositoryImpl(
    private val tokenReceiver: TokenProvider,
    private val photoMoneyTransferService: PhotoMoneyTransferService,
    private val schedulerProvider: CoroutineDispatchers
) : PhotoCreditTransferRepository {

    override suspend fun requestGiniUuid(): GiniUuidResponse? = withContext(schedulerProvider.getDefaultDispatcher()) {
        val accessToken = tokenReceiver.getToken()
        // Returns null when the service returns no response or the response has no body.
        photoMoneyTransferService.requestGiniUuid(accessToken)?.body()
    }

    override suspend fun fetchGiniAccessToken(): AccessTokenResponse? = withContext(schedulerProvider.getDefaultDispatcher()) {
        val accessToken = tokenReceiver.getToken()
        // Follows the same pattern as requestGiniUuid; a fresh token is fetched on every call, and
        // nothing is cached here.
        photoMoneyTransferService.requestGiniAccessToken(accessToken)?.body()
    }

}
