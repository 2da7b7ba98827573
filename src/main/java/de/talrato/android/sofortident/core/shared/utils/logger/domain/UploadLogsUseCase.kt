/*
 * Schedules a one-time background job for log upload: WorkManager runs RouteWorker, and the input
 * data hands it the qualified class name and id of SentryLogsWorker. Repeated calls collapse into
 * one queued job because they share a unique work name.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import de.talrato.android.sofortident.core.shared.data.DispatcherManager
import de.talrato.android.sofortident.core.shared.utils.logger.SentryLogsWorker
import de.talrato.android.sofortident.core.shared.utils.worker.RouteWorker
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class UploadLogsUseCase @Inject constructor(
    private val appContext: Context,
    private val dispatcherManager: DispatcherManager
) {
    suspend fun launch() {
        withContext(dispatcherManager.Main) {
            // Gives "SentryLogsWorker", used both as the WORKER_ID input and as the prefix of the
            // unique work name, e.g. "SentryLogsWorker-DelegatedWork".
            val workerId = SentryLogsWorker::class.simpleName

            val workerInput = Data.Builder()
                .putString("WORKER_CLASS_NAME", SentryLogsWorker::class.qualifiedName)
                .putString("WORKER_ID", workerId)
                .build()

            WorkManager.getInstance(appContext).enqueueUniqueWork(
                "$workerId-DelegatedWork",
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(RouteWorker::class.java)
                    .setInputData(workerInput)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES)
                    .build()
            )
        }
    }
}
