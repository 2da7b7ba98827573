/*
 * Fetches account change service data from AccountChangeService on the default dispatcher, passing
 * the token from TokenProvider with each request. fetchStatus returns the
 * requestAccountChangeServiceLinks body, and submit returns the
 * requestAccountChangeServiceProvider body. Retrofit's body() is null for an unsuccessful
 * response, so a null result covers both a failed call and an empty body.
 */
package de.talrato.c24.kws.data.repository

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.kws.data.network.AccountChangeServiceResponse
import de.talrato.c24.kws.data.network.AccountChangeServiceStatus
import de.talrato.c24.kws.data.service.AccountChangeService
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

class AccountChangeServiceRepository(
    private val accountChangeService: AccountChangeService,
    private val schedulerProvider: CoroutineDispatchers,
    private val tokenReceiver: TokenProvider,
) : AccountChangeSubmissionRepository {
    override suspend fun fetchStatus(): AccountChangeServiceResponse? {
        return CoroutineUtils.runOn(schedulerProvider.defaultDispatcher) {
            accountChangeService.requestAccountChangeServiceLinks(tokenReceiver.getToken()).body()
        }
    }

    override suspend fun submit(): AccountChangeServiceStatus? {
        return CoroutineUtils.runOn(schedulerProvider.defaultDispatcher) {
            accountChangeService.requestAccountChangeServiceProvider(tokenReceiver.getToken()).body()
        }
    }
}
