/*
 * Downloads the ident nationalities and caches them under ident_nationalities for
 * ReadNationalitiesCache.
 */
package de.talrato.c24.signup.pages.account.videoident.data

class FetchNationalities(private val repository: VideoIdentRepositoryImpl) {
    suspend operator fun invoke(): Boolean {
        val authToken = repository.tokenReceiver.getToken()
        val response = repository.accountIdentService.getIdentNationalities(authToken)
        // The list is cached whenever a body exists, but the result reports only whether the
        // response succeeded.
        response.body()?.let {
            repository.prefsUtil.putWithExpiry("ident_nationalities", it.nationalities, 0, null)
        }
        return response.isSuccessful
    }
}
