/*
 * Sends every locally stored crash log to Sentry in parallel on the IO dispatcher. A report is
 * deleted only after its own send succeeds. The result is true only when every send succeeded,
 * which includes the case where nothing is stored.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain

import de.talrato.android.sofortident.core.shared.data.DispatcherManager
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.LocalLogRepository
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.SentryEventRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SendSentryEventsUseCase @Inject constructor(
    private val dispatcherManager: DispatcherManager,
    private val localLogRepository: LocalLogRepository,
    private val sentryEventRepository: SentryEventRepository,
) {

    suspend fun launch(): Boolean = withContext(dispatcherManager.IO) {
        localLogRepository.getStoredLogCrashes().map { report ->
            async {
                // When sending fails, the report is not deleted and stays in local storage.
                var success = sentryEventRepository.sendCrashEvent(report)
                if (success) {
                    localLogRepository.deleteReport(report.crashReport)
                }
                success
            }
        }.awaitAll().all { it }
    }
}
