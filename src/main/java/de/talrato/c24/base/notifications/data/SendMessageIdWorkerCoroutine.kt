/*
 * Reads an FCM message id from the worker's input data, passes it to the token repository, and
 * maps the outcome to a WorkManager Result.
 */
package de.talrato.c24.base.notifications.data

import androidx.work.ListenableWorker.Result
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.logWithDefaults

internal class SendMessageIdWorkerCoroutine(
    private val worker: NotificationWorker
) {
    suspend operator fun invoke(): Result {
        val crashReporter = worker.apiClient
        // runAttemptCount starts at 0, so runs 0 through 3 are attempted, and the fifth run only
        // logs and fails.
        return if (worker.runAttemptCount > 3) {
            crashReporter.logWithDefaults("messageId couldn't be sent for 3 times")
            Result.failure()
        } else {
            val messageId = worker.inputData.getString("fcm_message_id")
            if (messageId.isNullOrBlank()) {
                crashReporter.logWithDefaults("messageId or phone number was null while getting push notification", CrashReportLevel.ERROR)
                Result.failure()
            } else {
                try {
                    // True means success, and false asks WorkManager to retry; a
                    // NotificationException fails for good, while any other exception propagates.
                    if (worker.tokenRepository.registerToken(messageId)) Result.success() else Result.retry()
                } catch (exception: NotificationException) {
                    Result.failure()
                }
            }
        }
    }
}
