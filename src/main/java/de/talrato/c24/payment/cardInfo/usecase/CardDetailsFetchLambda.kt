/*
 * Builds a CardInfoData for one card by fetching its details in encrypted form and decrypting
 * them. A public key from repo.cardKeyAccess is Base64-encoded on the IO dispatcher and sent with
 * the card id through renameCard. The cvv and pan of the reply are decrypted concurrently in the
 * caller's scope, and settingsCall is awaited last for its ecommerce value. A null reply gives
 * null.
 */
package de.talrato.c24.payment.cardInfo.usecase

import android.util.Base64
import de.talrato.c24.base.data.card.CardInfoData
import de.talrato.c24.base.data.banking.card.CardSecuritySettingsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import retrofit2.Response

class CardDetailsFetchLambda(private val repo: RequestPetaFuelCardDetailsUseCase,
                             private val cardId: Long,
                             private val requestId: String,
                             private val clientId: String,
                             private val settingsCall: Deferred<Response<CardSecuritySettingsResponse>>,) {
    
    suspend operator fun invoke(scope: CoroutineScope): CardInfoData? {
        val publicKey =
            withContext(repo.schedulerProvider.getIoDispatcher()) {
                // Falls back to getPrivateKey() when getPublicKey() returns null. Either way,
                // only the public half is sent, as Base64 without line breaks.
                val pair = repo.cardKeyAccess.getPublicKey() ?: repo.cardKeyAccess.getPrivateKey()
                Base64.encodeToString(pair.public.encoded, Base64.NO_WRAP)
            }

        // The reply carries the encrypted cvv and pan, or is null when nothing comes back.
        val cardDetailsEncrypted = repo.cardRepository.renameCard(publicKey, cardId)

        if (cardDetailsEncrypted != null) {
            // Both decryptions start before either is awaited, so they can overlap; nameDecrypted
            // holds the decrypted cvv.
            val nameDecrypted =
                scope.async { repo.decryptionHelper.process(cardDetailsEncrypted.cvv, null) }
            val numberDecrypted =
                scope.async { repo.decryptionHelper.process(cardDetailsEncrypted.pan, null) }

            // Argument order is requestId, decrypted pan, clientId, decrypted cvv, then ecommerce,
            // which is null when the settings response has no body.
            return CardInfoData(requestId, numberDecrypted.await(), clientId, nameDecrypted.await(), settingsCall.await().body()?.ecommerce)
        } else {
            return null
        }
    }
}
