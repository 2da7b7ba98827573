package de.talrato.c24.base.notifications.data

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.util.CoroutineDispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NotificationTokenWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {

    val userRepository: Lazy<AccountRepository> = inject()
    val notificationRepository: Lazy<NotificationService> = inject()
    private val dispatcherProvider by inject<CoroutineDispatchers>()
    val crashUtils: Lazy<CrashReporter> = inject()

    override suspend fun doWork(): Result {
        return withContext(dispatcherProvider.defaultDispatcher) {
            // Sends the FCM token from the input data; more than three failed attempts give up.
            sendDeviceToken()
        }
    }
}
