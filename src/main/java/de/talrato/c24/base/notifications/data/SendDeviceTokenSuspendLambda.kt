/*
 * Runs the work of NotificationTokenWorker as an extension. It checks the attempt count, reads the
 * FCM token from the input data and the user token from the repository, and maps the backend
 * response onto a WorkManager result.
 */
package de.talrato.c24.base.notifications.data

import androidx.work.ListenableWorker.Result
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.logError

/**
 * Sends the FCM token from the input data to the backend and gives up after more than three attempts.
 */
suspend fun NotificationTokenWorker.sendDeviceToken(): Result {
    // runAttemptCount is 0 on the first run, so runs 0 to 3 try to send, and the fifth run, with
    // count 4, fails permanently.
    if (runAttemptCount > 3) {
        crashUtils.value.logError("token couldn't be sent for 3 times", CrashReportLevel.ERROR)
        return Result.failure()
    }
    val fcmToken = inputData.getString("fcm_token")
    val userToken = userRepository.value.getToken()
    // A missing user token or a missing or blank FCM token fails at once instead of retrying.
    if (userToken == null || fcmToken == null || fcmToken.isBlank()) {
        crashUtils.value.logError(
            "token or phone number was null while saving the push notification token",
            CrashReportLevel.ERROR,
        )
        return Result.failure()
    }
    val response = notificationRepository.value.putDeviceToken(
        PutDeviceTokenRequest("android", token = fcmToken, phoneNumber = userToken),
    )
    // Any unsuccessful response asks for a retry, which uses the backoff of the request that
    // enqueued this worker.
    return if (response.isSuccessful) Result.success() else Result.retry()
}
