/*
 * Runs a WorkManager coroutine job that calls PerformSendingStoredDataUseCase once and reports
 * success or failure from the Boolean it returns. Instances come from the nested Factory, an
 * injected ChildWorkerFactory that gives each new worker the use case resolved from its Provider.
 */
package de.talrato.android.sofortident.core.shared.utils.logger

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import de.talrato.android.sofortident.core.shared.utils.logger.domain.PerformSendingStoredDataUseCase
import de.talrato.android.sofortident.core.shared.utils.worker.ChildWorkerFactory
import javax.inject.Inject
import javax.inject.Provider

class SentrySessionWorker(
    appContext: Context,
    workerParameters: WorkerParameters,
    private val sendStoredDataUseCase: PerformSendingStoredDataUseCase,
) : CoroutineWorker(appContext, workerParameters) {
    override suspend fun doWork(): Result {
        val result = sendStoredDataUseCase.launch()
        // Result.failure ends the work without a retry, so WorkManager does not try again after a
        // false from the use case unless the work is enqueued again.
        return if (result) Result.success() else Result.failure()
    }

    class Factory @Inject constructor(
        private val sendSentrySessionUseCaseProvider: Provider<PerformSendingStoredDataUseCase>,
    ) : ChildWorkerFactory {
        /**
         * The Provider is resolved only on the first create call, and later workers reuse that
         * same instance.
         */
        private val sendSentrySessionUseCase by lazy {
            sendSentrySessionUseCaseProvider.get()
        }

        override fun create(appContext: Context, params: WorkerParameters): CoroutineWorker {
            return SentrySessionWorker(
                appContext,
                params,
                sendSentrySessionUseCase,
            )
        }
    }
}
