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

    val tokenRepository by inject<PushService>()
    private val dispatcherProvider by inject<CoroutineDispatchers>()
    val apiClient by inject<CrashReporter>()

    // The push service enqueues this worker with the message id and the phone number (createAndNotifyWithServer):
    // one attempt reports the message id (SendMessageIdWorkerCoroutine).
    override suspend fun doWork(): Result = withContext(dispatcherProvider.defaultDispatcher) {
        SendMessageIdWorkerCoroutine(this@NotificationWorker)()
    }
}
