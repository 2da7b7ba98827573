/*
 * Serves as one generic worker entry point: it reads a worker id from its input data, finds the
 * matching factory in the WorkerCreator map, builds the real coroutine worker and runs its doWork.
 * If no worker can be built, it logs a crash-reporting message and fails with the reason attached.
 */
package de.talrato.android.sofortident.core.shared.utils.worker

import android.content.Context
import androidx.annotation.Keep
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingMessage
import de.talrato.android.sofortident.core.shared.utils.worker.WorkerCreator.Companion.WORKER_CLASS_NAME
import de.talrato.android.sofortident.core.shared.utils.worker.WorkerCreator.Companion.WORKER_ID

/**
 * Router to redirect to the actual [CoroutineWorker] implementations, which are provided by [WorkerCreator].
 */
@Keep
internal class RouteWorker(
    appContext: Context,
    parameters: WorkerParameters
) : CoroutineWorker(appContext, parameters) {

    /**
     * Used only in the failure message; it becomes an empty string when the key is missing.
     */
    private val workerClassName: String = parameters.inputData.getString(WORKER_CLASS_NAME).orEmpty()
    private val workerId: String? = parameters.inputData.getString(WORKER_ID)

    /**
     * Created on first use inside doWork; it stays null when the id is absent or has no registered
     * factory.
     */
    private val delegateWorker: CoroutineWorker? by lazy {
        WorkerCreator.getInstance().workFactories[workerId]?.create(
            appContext,
            parameters
        )
    }

    override suspend fun doWork(): Result {
        return delegateWorker?.doWork() ?: run {
            val message = "No delegateWorker available for $workerId with workerClassName of $workerClassName. " +
                    "Is the RouterWorker.workerFactories populated correctly?"
            logCrashReportingMessage(message)
            // The output data stores the same text under "Reason" so the failed result explains
            // itself.
            Result.failure(Data.Builder().putString("Reason", message).build())
        }
    }
}
