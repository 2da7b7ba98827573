package de.talrato.c24.base.notifications.data

import com.google.firebase.messaging.FirebaseMessaging
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenProvider
import kotlinx.coroutines.tasks.await
import org.koin.java.KoinJavaComponent
import retrofit2.Response

// The push-token calls of the token worker (NotificationTokenWorker). The notification workers'
// dependencies stand under these names: the push service is the
// NotificationManager3, the user repository the AccountRepository and the crash utils the
// CrashReporter (see PushServiceResolver, UserRepositoryLazy, CrashUtilsLazy).

typealias PushService = NotificationManager3

typealias UserRepository = AccountRepository

typealias CrashUtils = CrashReporter

/**
 * The outcome of a backend call: [Success], [Fail] (the backend answered, but refused) or
 * [HttpError] (no usable answer: network failure or exception).
 */
sealed class ApiResult<out T> {
    data class Success<T>(val data: T) : ApiResult<T>()

    data class Fail(val code: Int, val message: String?) : ApiResult<Nothing>()

    data class HttpError(val throwable: Throwable) : ApiResult<Nothing>()

    /** Runs the branch of this outcome and returns its value. */
    inline fun <R> either(
        onSuccess: (T) -> R,
        onFail: (Fail) -> R,
        onError: (HttpError) -> R,
    ): R = when (this) {
        is Success -> onSuccess(data)
        is Fail -> onFail(this)
        is HttpError -> onError(this)
    }
}

/**
 * A call's [result], the hook to run once the answer is in ([afterResponse]: logs the answer) and
 * the raw [response] (null when the call threw).
 */
data class ApiResponse<T>(
    val result: ApiResult<T>,
    val afterResponse: () -> Unit,
    val response: Response<*>?,
)

private const val KEY_PUSH_TOKEN_SYNCHRONIZED = "push_token_synchronized"

private fun crashReporter(): CrashReporter = KoinJavaComponent.get(CrashReporter::class.java)

private fun preferences(): PreferenceStore = KoinJavaComponent.get(PreferenceStore::class.java)

private fun notificationService(): NotificationService = KoinJavaComponent.get(NotificationService::class.java)

/** Maps a finished call to an [ApiResponse] whose hook logs the answer under [name]. */
private fun <T> Response<T>.toApiResponse(name: String): ApiResponse<T?> {
    val result: ApiResult<T?> = if (isSuccessful) ApiResult.Success(body()) else ApiResult.Fail(code(), message())
    return ApiResponse(result, { crashReporter().logResponse(this, name, CrashReportLevel.INFO) }, this)
}

private fun <T> Throwable.toApiResponse(name: String): ApiResponse<T> =
    ApiResponse(ApiResult.HttpError(this), { crashReporter().logThrowable(this, CrashReportLevel.INFO, name) }, null)

/** Whether this device's push token was sent to the backend; false before it was ever sent. */
fun AccountRepository.isPushTokenSynchronized(): Boolean? = preferences().getBoolean(KEY_PUSH_TOKEN_SYNCHRONIZED, false)

/** Records that this device's push token reached the backend. */
fun AccountRepository.setDeviceTokenSynced() = preferences().putBoolean(KEY_PUSH_TOKEN_SYNCHRONIZED, true)

/** Sends this device's FCM token to the backend for the logged-in user. */
suspend fun AccountRepository.sendSyncToken(): ApiResponse<Unit?> = try {
    val userToken = getToken() ?: throw NotificationException()
    val fcmToken = FirebaseMessaging.getInstance().token.await()
    preferences().putBoolean(KEY_PUSH_TOKEN_SYNCHRONIZED, false)
    notificationService().putDeviceToken(PutDeviceTokenRequest("android", token = fcmToken, phoneNumber = userToken))
        .toApiResponse("sendSyncToken")
} catch (exception: Exception) {
    exception.toApiResponse("sendSyncToken")
}

/** Checks that the backend knows this device's push registration (its push settings answer). */
suspend fun AccountRepository.checkPushToken(): ApiResponse<PushNotificationsSettingsResponse?> = try {
    getToken() ?: throw NotificationException()
    val authorization = KoinJavaComponent.get<TokenProvider>(TokenProvider::class.java).getToken()
    notificationService().getPushNotificationSettings(authorization).toApiResponse("checkPushToken")
} catch (exception: Exception) {
    exception.toApiResponse("checkPushToken")
}

/** Logs [exception] at ERROR with the [reason] and [extraInfo] as tags. */
fun CrashReporter.logError(reason: String, extraInfo: String, exception: Exception) =
    logThrowable(exception, CrashReportLevel.ERROR, reason, extraInfo)
