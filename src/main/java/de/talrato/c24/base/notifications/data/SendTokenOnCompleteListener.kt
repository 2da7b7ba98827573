/*
 * Bridges Firebase's token task to the coroutine suspended in
 * NotificationManager2.sendTokenToBackend. When the task completes, it queues a
 * NotificationTokenWorker that carries the token, then resumes the coroutine with whether a token
 * was queued.
 */
package de.talrato.c24.base.notifications.data

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.workDataOf
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation

/**
 * Enqueues a [NotificationTokenWorker] for the received FCM token and resumes with whether a token was available.
 */
class SendTokenOnCompleteListener(
    private val continuation: Continuation<Boolean>,
    private val owner: NotificationManager2,
) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        // A failed task resumes with false before result is read, because reading the result of a
        // failed task throws.
        if (!task.isSuccessful) {
            continuation.resumeWith(Result.success(false))
            return
        }

        val token: String? = task.result
        if (!token.isNullOrEmpty()) {
            // The worker needs a connected network and retries with linear backoff from 30
            // seconds. The token goes in under fcm_token, the key sendDeviceToken reads.
            val updateTokenRequest = OneTimeWorkRequest.Builder(NotificationTokenWorker::class.java)
                .setInputData(workDataOf("fcm_token" to token))
                .setBackoffCriteria(BackoffPolicy.LINEAR, 30_000, TimeUnit.MILLISECONDS)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build(),
                )
                .build()
            owner.workManager.enqueue(listOf(updateTokenRequest))
            // Each branch resumes exactly once; true means the job was enqueued, not that the
            // backend accepted the token.
            continuation.resumeWith(Result.success(true))
        } else {
            continuation.resumeWith(Result.success(false))
        }
    }
}
