/*
 * Fetches the virtual card status with the stored auth token. It returns the body, or null when
 * the request failed or carried no body.
 */
package de.talrato.c24.payment.profile.card

import de.talrato.c24.base.data.banking.card.VirtualCardStatusResponse
import kotlinx.coroutines.CoroutineScope

class FetchVirtualCardStatus(
    val repository: CardRepositoryImpl
) : suspend (CoroutineScope) -> VirtualCardStatusResponse? {
    override suspend fun invoke(calledWith: CoroutineScope): VirtualCardStatusResponse? {
        val response = repository.cardService.getVirtualCardStatus(authorization = repository.tokenReceiver.getToken())
        return when {
            // A null body and a non-success status both map to null.
            response.body() == null || !response.isSuccessful -> null
            else -> response.body()
        }
    }
}
