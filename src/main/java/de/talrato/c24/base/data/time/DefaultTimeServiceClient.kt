/*
 * Fetches the server time on the default dispatcher and returns the response body.
 * DefaultTimeProvider treats a null result as a failed request.
 */
package de.talrato.c24.base.data.time

import de.talrato.c24.base.util.CoroutineDispatchers
import kotlinx.coroutines.withContext

class DefaultTimeServiceClient(
    private val schedulerProvider: CoroutineDispatchers,
    private val timeService: TimeService
) : TimeServiceClient {

    override suspend fun requestServerTime() =
        withContext(schedulerProvider.defaultDispatcher) {
            timeService.requestServerTime().body()
        }
}
