package de.talrato.c24.base.notifications.data

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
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

    override suspend fun doWork(): Result {
        return withContext(dispatcherProvider.defaultDispatcher) {
            val notificationData: Data = inputData
            // orEmpty turns a missing key into an empty string, so the guard below catches absent
            // and blank values alike.
            val messageId = notificationData.getString(PushIntentService.MESSAGE_ID_KEY).orEmpty()
            val senderId = notificationData.getString(PushIntentService.SENDER_ID_KEY).orEmpty()
            val messageType = notificationData.getString(PushIntentService.MESSAGE_TYPE).orEmpty()

            // Retrying cannot change the input data, so any missing value fails the work
            // permanently.
            if(messageId.isEmpty() or senderId.isEmpty() or messageType.isEmpty()) {
                return@withContext Result.failure()
            }

            // Reports this message as opened, identified by sender, message id and type.
            val params = MobileAppDeliveryResponseRequestParams(senderId, messageId, messageType, MESSAGE_OPENED)
            val (response, onCreate, _) = tokenRepository.sendMessageId(params)
            onCreate.invoke()
            // A Fail is retried silently. An Error is logged with all three ids and then retried
            // too.
            response.either(
                onSuccess = {
                    Result.success()
                },
                onFail = {
                    Result.retry()
                },
                onError = {
                    val errormsg = "Message opened error $messageId, $senderId, $messageType"
                    apiClient.logError(
                        reason = errormsg,
                        extraInfo = "Message opened Error, messageId: $messageId, senderId: $senderId, messageType: $messageType",
                        exception = Exception(errormsg)
                    )
                    Result.retry()
                }
            )

        }
    }
}
