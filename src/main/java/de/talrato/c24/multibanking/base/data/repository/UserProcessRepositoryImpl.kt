/*
 * Fetches the user's processes for a given status using the current token, and reads or clears a
 * flag shared through MultistepCancelHolder that records whether a multistep task was cancelled.
 */
package de.talrato.c24.multibanking.base.data.repository

import de.talrato.c24.base.data.bankconnections.FinDataNetworkService
import de.talrato.c24.base.data.bankconnections.Processes
import de.talrato.c24.base.data.bankconnections.UserProcessStatus
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.multibanking.utils.MultistepCancelHolder

class UserProcessRepositoryImpl(
    private val networkService: FinDataNetworkService,
    private val tokenReceiver: TokenProvider,
    private val multistepCancelHolder: MultistepCancelHolder,
) : UserProcessRepository {
    override suspend fun fetchUserProcesses(status: UserProcessStatus): Processes? {
        val token = tokenReceiver.token
        val response = networkService.getRunningProcessesForUser(
            token,
            status
        )

        // The body is returned as is, with no status check, so callers get null when the response
        // has no body.
        return response.body()
    }

    override fun removeSkippedFlag() {
        multistepCancelHolder.multistepWasCancelled = null
    }

    /**
     * A null flag, as left by removeSkippedFlag, counts as not skipped, so only an explicit true
     * reports a skip.
     */
    override fun taskWasSkipped(): Boolean = multistepCancelHolder.multistepWasCancelled ?: false
}
