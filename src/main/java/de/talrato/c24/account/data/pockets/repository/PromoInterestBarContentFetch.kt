/*
 * Fetches the promo interest bar content and caches it in the additional bar DAO.
 */
package de.talrato.c24.account.data.pockets.repository

internal class PromoInterestBarContentFetch(private val repository: PocketRepositoryImpl) {

    suspend operator fun invoke() {
        with(repository) {
            val response = pocketService.requestPromoInterestBarContent(
                authorization = tokenReceiver.token,
            )

            val body = response.body()
            if (response.isSuccessful && body != null) {
                // Only a successful response with a body is stored. A copy of the body is
                // inserted, and failures are silently ignored.
                pocketInterestAdditionalBarDao.insertOne(body.copy())
            }
        }
    }
}
