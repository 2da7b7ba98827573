/*
 * Reports whether the server is up by calling the status service on the default dispatcher.
 */
package de.talrato.c24.platform.maintenance.data

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.platform.maintenance.data.model.ServerStatus
import kotlinx.coroutines.withContext

class ServerStatusChecker2(
    private val schedulerProvider: CoroutineDispatchers,
    private val serverStatusService: ServerStatusService,
) : ServerStatusChecker {
    override suspend fun isUp(): Boolean {
        return withContext(schedulerProvider.defaultDispatcher) {
            // Only a present status other than UP yields false; a missing body or status counts as
            // up.
            serverStatusService.isUp().body()?.status?.let { serverStatus ->
                serverStatus == ServerStatus.UP
            } ?: true
        }
    }
}
