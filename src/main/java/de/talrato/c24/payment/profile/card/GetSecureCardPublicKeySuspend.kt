/*
 * Returns one card public key cached in preferences for all card ids. It fetches the key with
 * requestCardPublicKeyAction on schedulerProvider.io() only when the cache is empty.
 */
package de.talrato.c24.payment.profile.card

import kotlinx.coroutines.withContext

internal suspend fun CardRepositoryImpl.getSecureCardPublicKey(cardId: Long): String {
    val cardPublicKey = prefsUtil.getString("pay_secure_card_public_key", "")
    if (!cardPublicKey.isNullOrEmpty()) {
        return cardPublicKey
    }

    val fetchedKey = withContext(schedulerProvider.io()) {
        requestCardPublicKeyAction(
            this@getSecureCardPublicKey,
            cardId,
        ).orEmpty()
    }
    // An empty result is cached too, so the next call fetches again.
    prefsUtil.putString("pay_secure_card_public_key", fetchedKey, 0, null)
    return fetchedKey
}
