/*
 * Runs a WorkManager coroutine job that hands its work to SendSentryEventsUseCase and turns the
 * Boolean it returns into a work result. The nested Factory is built through injection and creates
 * each worker with a use case taken from a Provider, so the worker itself needs no injection.
 */
package de.talrato.android.sofortident.core.shared.utils.logger

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import de.talrato.android.sofortident.core.shared.utils.logger.domain.SendSentryEventsUseCase
import de.talrato.android.sofortident.core.shared.utils.worker.ChildWorkerFactory
import javax.inject.Inject
import javax.inject.Provider

class SentryLogsWorker(
    appContext: Context,
    workerParameters: WorkerParameters,
    private val sendSentryEventsUseCase: SendSentryEventsUseCase,
) : CoroutineWorker(appContext, workerParameters) {
    override suspend fun doWork(): Result {
        // A false result gives failure rather than retry, so WorkManager does not rerun this work
        // on its own.
        val result = sendSentryEventsUseCase.launch()
        return if (result) Result.success() else Result.failure()
    }

    class Factory @Inject constructor(
        private val sentryEventsUseCaseProvider: Provider<SendSentryEventsUseCase>,
    ) : ChildWorkerFactory {
        /**
         * Because this is lazy, the provider is asked once, on the first create call, and every
         * worker this factory makes then shares that one use case instance.
         */
        private val sentryEventsUseCase by lazy {
            sentryEventsUseCaseProvider.get()
        }

        override fun create(appContext: Context, params: WorkerParameters): CoroutineWorker {
            return SentryLogsWorker(
                appContext,
                params,
                sentryEventsUseCase,
            )
        }
    }
}
