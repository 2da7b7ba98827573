/*
 * Runs the local log repository's purge on the IO dispatcher, and the caller suspends until it is
 * done.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain

import de.talrato.android.sofortident.core.shared.data.DispatcherManager
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.LocalLogRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

class CleanLogsUseCase @Inject constructor(
    private val dispatcherManager: DispatcherManager,
    private val localLogRepository: LocalLogRepository
) {

    suspend fun launch() {
        // withContext moves the purge off the caller's dispatcher and returns only after it
        // completes.
        withContext(dispatcherManager.IO) {
            localLogRepository.purge()
        }
    }
}
