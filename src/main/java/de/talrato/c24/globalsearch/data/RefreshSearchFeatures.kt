/*
 * Downloads both feature lists with the held token and stores them in the features DAO as one
 * dated entity. The response is checked before its body is read, so a failed call throws and
 * writes nothing.
 */
package de.talrato.c24.globalsearch.data

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isTeapotResponse
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.exceptions.network.NetworkFailureException

internal class RefreshSearchFeatures(
    private val repository: GlobalSearchRepositoryImpl
) {
    suspend operator fun invoke(): Unit? {
        val token: String = repository.tokenHolder.token

        val response = repository.globalSearchService.getSearchFeatures(token)

        // This check comes before isSuccessful, so this case raises NetworkException rather than
        // NetworkFailureException.
        if (response.isTeapotResponse()) throw NetworkException()

        if (!response.isSuccessful) {
            throw NetworkFailureException()
        }

        // A successful response with no body stores nothing and returns null, which lets callers
        // tell it apart from a completed refresh.
        val body = response.body() ?: return null
        val now = repository.timeSynchronizer.now().time
        repository.globalSearchFeaturesDao.insertOne(
            body.toSnapshot(now)
        )
        return Unit
    }
}
