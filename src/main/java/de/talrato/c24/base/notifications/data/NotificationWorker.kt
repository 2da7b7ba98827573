package de.talrato.c24.base.notifications.data

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.util.CoroutineDispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class NotificationWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {

    val tokenRepository: Lazy<NotificationManager3> = inject()
    private val dispatcherProvider by inject<CoroutineDispatchers>()
    val apiClient: Lazy<CrashReporter> = inject()

    override suspend fun doWork(): Result {
        return withContext(dispatcherProvider.defaultDispatcher) {
            // Reports the message id from the input data; more than three failed attempts give up.
            SendMessageIdWorkerCoroutine(this@NotificationWorker)()
        }
    }
}
