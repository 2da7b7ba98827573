/*
 * Returns the max card ordering warning and caches it in a field on the shared repository, so
 * later calls can skip the network.
 */
package de.talrato.c24.payment.profile.card

import de.talrato.c24.base.data.banking.card.MaxCardOrderingWarningDto
import kotlinx.coroutines.CoroutineScope

class FetchMaxCardOrderingWarning(val repository: CardRepositoryImpl) : suspend (CoroutineScope) -> MaxCardOrderingWarningDto? {
    override suspend fun invoke(calledWith: CoroutineScope): MaxCardOrderingWarningDto? {
        // A cached non-null value returns at once; a null cache always triggers a fresh request.
        repository.maxCardOrderingWarning?.let {
            return it
        }

        val token = repository.tokenReceiver.getToken()
        val response = repository.cardService.getMaxCardOrderingWarning(token)

        // On failure the field keeps its null value, so null is returned.
        if (response.isSuccessful) {
            repository.maxCardOrderingWarning = response.body()
        }

        return repository.maxCardOrderingWarning
    }
}
