/*
 * Background job that brings the device's push token in line with the server. If the repository
 * reports the token as unsynchronized, the token is sent, marked synced and then checked;
 * otherwise it is only checked. Each repository call returns a destructured result whose second
 * part is invoked straight away. Every outcome maps to a WorkManager success, retry or failure.
 * Dependencies come from Koin, some through inject and some through explicit Lazy wrappers.
 */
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

    private val tokenRepository by inject<UserRepository>()
    val notificationRepository: Lazy<NotificationService> = lazy(NotificationServiceLazy(this, null, null))
    private val dispatcherProvider by inject<CoroutineDispatchers>()
    private val apiClient by inject<CrashUtils>()

    /** The crash reporter and the user store that [sendDeviceToken] reads, resolved on first use. */
    val crashUtils: Lazy<CrashReporter> = lazy(CrashUtilsLazy(this, null, null))
    val userRepository: Lazy<AccountRepository> = lazy(UserRepositoryLazy(this, null, null))

    override suspend fun doWork(): Result {
        return withContext(dispatcherProvider.defaultDispatcher) {
            // Only an explicit false takes the send path; any other value goes straight to the
            // check.
            val sendSyncToken = tokenRepository.isPushTokenSynchronized() == false
            if (sendSyncToken) {
                // The third component is ignored, and the second is run right after the call,
                // before the response is inspected.
                val (sendTokenResponse, onRetry, _) = tokenRepository.sendSyncToken()
                onRetry.invoke()
                // A failed or erroring send returns retry, so WorkManager reschedules the job
                // under its backoff policy; the synced flag is set only after the send succeeded.
                sendTokenResponse.either(
                    onSuccess = {
                        tokenRepository.setDeviceTokenSynced()
                        val (checkTokenResponse, onCreate, _) = tokenRepository.checkPushToken()
                        onCreate.invoke()
                        checkTokenResponse.either(
                            onSuccess = {
                                Result.success()
                            },
                            onFail = {
                                Result.retry()
                            },
                            onError = {
                                Result.retry()
                            }
                        )
                    },
                    onFail = {
                        Result.retry()
                    },
                    onError = {
                        Result.retry()
                    }
                )
            } else {
                val (checkTokenResponse, onCreate, _) = tokenRepository.checkPushToken()
                onCreate.invoke()
                // This when is the worker's result, so it must cover every ApiResult case; only a
                // Fail ends the job for good.
                when (checkTokenResponse) {
                    is ApiResult.Success -> {
                        Result.success()
                    }

                    is ApiResult.Fail -> {
                        apiClient.logError(
                            "Token check failed, because message was not a contact notification",
                            "Guard execution: isPushTokenSynchronized in checkPushTokenWorker",
                            Exception("Could not checkPushToken with tokenRegistrationId, token not ready to be checked yet")
                        )
                        // failure tells WorkManager not to run this work again, unlike the retry
                        // returned for an HTTP error.
                        Result.failure()
                    }

                    is ApiResult.HttpError -> {
                        Result.retry()
                    }
                }
            }
        }
    }
}
