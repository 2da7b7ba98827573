/*
 * Waits a fixed delay, then re-fetches the SCA status of one request once a shared job finishes.
 */
package de.talrato.c24.sca.data

import de.talrato.c24.base.data.banking.sca.StrongCustomerAuthenticationEntity
import de.talrato.c24.base.navigation.NavigationUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

private class ScaTimeoutWatcher(
    private val delayMillis: Long,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val repository: ScaRepository,
    private val request: StrongCustomerAuthenticationEntity
) {

    // After the delay, refreshes the SCA status once the referenced job completes.
    suspend fun watch() {
        delay(delayMillis)
        // The job is read from the Ref only after the delay, so a job assigned meanwhile is seen.
        // A null ref registers nothing and skips the refresh.
        jobRef.element?.invokeOnCompletion {
            // The handler runs even if the job failed or was cancelled.
            NavigationUtils.launchInApplicationScope { repository.fetchScaStatus(request.reference) }
        }
    }
}
