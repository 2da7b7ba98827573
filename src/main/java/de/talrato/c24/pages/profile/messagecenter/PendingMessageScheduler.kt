/*
 * Turns a pending message into a one-off WorkManager request for MessageWorker, and names that
 * work by a string key so later calls can ask whether it is still running. getMessageCenterValue
 * picks the key. setMessageCenterValue builds the request and enqueues it under that key. hasKey
 * asks WorkManager whether any work under a given key is unfinished.
 */
package de.talrato.c24.pages.profile.messagecenter

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import de.c24.bankapp.R
import de.talrato.c24.base.data.messagecenter.MessagePendingEntity
import de.talrato.c24.base.data.messagecenter.MessagePendingEntity.PendingState
import de.talrato.c24.base.notifications.data.NotificationPreferences
import de.talrato.c24.base.util.StringResources
import de.talrato.c24.pages.profile.messagecenter.message.data.MessageWorker
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 *  manages the pending messages and issues the messages to be sent via a work manager
 */
class PendingMessageScheduler(
    val resourceProvider: StringResources,
    val workManager: WorkManager,
) : NotificationPreferences {

    /**
     * Key for work tied to a ticket that has no server id yet; for example, "abc" gives
     * "pendingMessageTicketabc".
     */
    override fun getToken(pendingTicketId: String): String {
        return "pendingMessageTicket$pendingTicketId"
    }

    // true while any work enqueued under this name is not finished yet
    override fun hasKey(uniqueWorkId: String) =
        try {
            // get() blocks the calling thread until WorkManager answers; if no work has that name,
            // the list is empty and the result is false.
            workManager.getWorkInfosForUniqueWork(uniqueWorkId).get().any {
                !it.state.isFinished
            }
        } catch (e: ExecutionException) {
            // A failed or interrupted query is logged and reported as no running work.
            Timber.e(e)
            false
        } catch (e: InterruptedException) {
            Timber.e(e)
            false
        }

    override fun getStringForId(id: Long) = "pendingMessage$id"

    /**
     * A message on an existing ticket (ticketId 0 or more) is keyed by its own id, so each such
     * message gets its own work. A message on a ticket that does not exist yet uses the pending
     * ticket id, so every message for that ticket shares one key.
     */
    override fun getMessageCenterValue(pendingMessage: MessagePendingEntity) =
        if (pendingMessage.ticketId >= 0) {
            getStringForId(pendingMessage.id)
        } else {
            getToken(pendingMessage.pendingTicketId)
        }


    override fun setMessageCenterValue(pendingMessage: MessagePendingEntity) {
        // Null content or blank content, such as "  ", is replaced by the attachment text
        // resource.
        val messageString = pendingMessage.content?.run {
            if (isNotBlank()) {
                this
            } else {
                resourceProvider.getString(R.string.message_center_attachment_content)
            }
        } ?: resourceProvider.getString(R.string.message_center_attachment_content)

        // Linear backoff retries after 30 s, then 60 s, then 90 s and so on; the work runs only
        // while a network connection is available.
        val sendMessageRequest = OneTimeWorkRequestBuilder<MessageWorker>()
            .setInputData(
                workDataOf(
                    "message_pending_content" to messageString,
                    "message_pending_id" to pendingMessage.id,
                    "message_pending_ticket_id" to pendingMessage.ticketId,
                    // the names that MessageWorker reads: a message on a known ticket is sent to it (FETCH), a new
                    // ticket's first message opens it under its pending ticket id (SEND)
                    "ticketId" to if (pendingMessage.ticketId >= 0) pendingMessage.ticketId.toString() else pendingMessage.pendingTicketId,
                    "messagePendingId" to pendingMessage.id,
                    "pendingState" to if (pendingMessage.ticketId >= 0) PendingState.FETCH.name else PendingState.SEND.name,
                )
            )
            .setBackoffCriteria(BackoffPolicy.LINEAR, 30000L, TimeUnit.MILLISECONDS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()

        // KEEP leaves unfinished work under the same key in place and drops this request. Calling
        // again for a message that is already queued therefore adds no second send, and the same
        // holds for a second message on the same pending ticket while the first is unfinished.
        val work =
            if (pendingMessage.ticketId >= 0) {
                workManager.enqueueUniqueWork(
                    getMessageCenterValue(pendingMessage),
                    ExistingWorkPolicy.KEEP,
                    sendMessageRequest
                )
            } else {
                workManager.enqueueUniqueWork(
                    getMessageCenterValue(pendingMessage),
                    ExistingWorkPolicy.KEEP,
                    sendMessageRequest
                )
            }
    }
}
