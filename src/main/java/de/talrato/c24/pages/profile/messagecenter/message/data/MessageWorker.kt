/*
 * Runs as a WorkManager job that delivers one stored pending support message to the backend and
 * records the outcome locally. doWork reads a ticket id, a pending row id and a PendingState name
 * from its input data, loads the row, and picks a path by the input state. Both send paths
 * Base64-encode any attachment, call the repository, then write the row back, marked ERROR when
 * sending fails.
 */
package de.talrato.c24.pages.profile.messagecenter.message.data

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.newrelic.agent.android.instrumentation.Instrumented
import de.talrato.c24.base.data.messagecenter.MessagePendingEntity
import de.talrato.c24.base.data.messagecenter.MessagePendingEntity.PendingState
import de.talrato.c24.base.data.messagecenter.dao.MessageCenterDao
import de.talrato.c24.base.data.messagecenter.repository.MessageCenterRepository
import de.talrato.c24.base.util.CoroutineDispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.ByteArrayOutputStream
import androidx.work.ListenableWorker

@Instrumented
class MessageWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params), KoinComponent {
    /**
     * Koin resolves these lazily, so nothing is looked up until doWork first uses them.
     */
    internal val messageDao: MessageCenterDao by inject()
    private val messageRepository: MessageCenterRepository by inject()
    private val dispatcherProvider: CoroutineDispatchers by inject()

    override suspend fun doWork(): Result {
        return withContext(dispatcherProvider.defaultDispatcher) {
            val messageWorkerInput = inputData.keyValueMap
            // A missing key, a value of another type, or a name that matches no PendingState
            // constant throws here, and the run fails.
            val ticketId: String = messageWorkerInput["ticketId"] as String
            val messagePendingId: Long = messageWorkerInput["messagePendingId"] as Long
            val pendingState: PendingState = PendingState.valueOf(messageWorkerInput["pendingState"] as String)

            // A row that cannot be found leads to a retry, not a failure.
            val messagePendingEntity = messageDao.getTicketWithMessages(messagePendingId)
            if (messagePendingEntity == null) {
                Result.retry()
            } else {
                // The branch follows the state in the input data; only FETCH also checks the
                // stored row, so input SEND sends even when the row is already SUCCESS.
                when (pendingState) {
                    PendingState.LOADING -> Result.retry()
                    PendingState.ERROR -> Result.retry()
                    PendingState.NONE -> {
                        sendPendingMessage(ticketId, messagePendingEntity)
                    }
                    PendingState.FETCH -> {
                        if (messagePendingEntity.messageSentOnBackend) {
                            Result.success()
                        } else {
                            sendPendingMessageChecked(ticketId, messagePendingId, messagePendingEntity)
                        }
                    }
                    PendingState.SEND -> {
                        sendPendingMessage(ticketId, messagePendingEntity)
                    }
                    PendingState.SUCCESS -> Result.success()
                }
            }
        }
    }

    /**
     * coroutineScope waits for everything started inside it, so the rows for this ticket are
     * handled one after another.
     */
    private suspend fun sendAllPendingMessages(ticketId: String) {
        messageDao.getTicketIds(ticketId).forEach { messagePendingEntity ->
            coroutineScope {
                saveMessagePendingJob(messagePendingEntity)
            }
        }
    }

    internal suspend fun sendPendingMessage(ticketId: String, messagePendingEntity: MessagePendingEntity): Result {
        // With no attachment both values stay null and the message goes out with a null
        // attachment.
        val base64Attachment = if (messagePendingEntity.attachment != null) getAttachmentBase64(messagePendingEntity) else null
        val messageAttachmentWithTicket = messagePendingEntity.attachment?.withContent(base64Attachment)
        // A null id becomes -1, so null, 0 and negative ids all take the error branch.
        val pendingTicketId = messageRepository.sendMessageWithAttachment(ticketId, messageAttachmentWithTicket) ?: -1L
        if (pendingTicketId > 0) {
            // On success the worker stores a SUCCESS copy that carries the backend id as its
            // ticketId. It then upserts the unchanged entity, marks the other rows under the old
            // pendingTicketId as loading against the new id, and passes those rows on.
            messageDao.fallbackInsertOne(messagePendingEntity.copy(ticketId = pendingTicketId, pendingState = PendingState.SUCCESS))
            delay(50L)
            messageDao.upsertOne(messagePendingEntity)
            withContext(dispatcherProvider.defaultDispatcher) { messageDao.markPendingMessagesAsLoading(messagePendingEntity.pendingTicketId, pendingTicketId) }
            sendAllPendingMessages(messagePendingEntity.pendingTicketId)

            return Result.success()
        } else {
            // Failure is recorded as an ERROR row but still returns success, so WorkManager does
            // not rerun this request.
            messageDao.fallbackInsertOne(messagePendingEntity.copy(pendingState = PendingState.ERROR))
            return ListenableWorker.Result.success()
        }
    }

    internal suspend fun sendPendingMessageChecked(ticketId: String, messagePendingId: Long, messagePendingEntity: MessagePendingEntity): Result {
        val base64Attachment = if (messagePendingEntity.attachment != null) getAttachmentBase64(messagePendingEntity) else null
        val messageAttachmentWithTicket = messagePendingEntity.attachment?.withContent(base64Attachment)
        // Unlike sendPendingMessage, this path passes the pending row id and gets back only true
        // or false, with no new id.
        val isMessageSent = messageRepository.sendAttachmentMessage(ticketId, messageAttachmentWithTicket, messagePendingId)
        if (isMessageSent) {
            messageRepository.retryPending(messagePendingId)
            messageDao.upsertOne(messagePendingEntity)
            return Result.success()
        } else {
            messageDao.fallbackInsertOne(messagePendingEntity.copy(pendingState = PendingState.ERROR))
            return ListenableWorker.Result.success()
        }
    }

    /**
     * Images are decoded and re-encoded as JPEG at quality 80. Other attachments are read as raw
     * bytes. An unopenable stream or an undecodable image gives "". No attachment gives null. Base64.DEFAULT inserts
     * line breaks into the encoded text.
     */
    private fun getAttachmentBase64(messagePendingEntity: MessagePendingEntity): String? {
        return if (messagePendingEntity.attachment?.mimeType?.startsWith("image") == true) {
            val uri = Uri.parse(messagePendingEntity.attachmentUri)
            val inputStream = applicationContext.contentResolver.openInputStream(uri)
            val bitmap = inputStream?.use { BitmapFactory.decodeStream(it) } ?: return ""
            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
            return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
        } else {
            if (messagePendingEntity.attachment != null) {
                val uri = Uri.parse(messagePendingEntity.attachmentUri)
                val inputStream = applicationContext.applicationContext.contentResolver.openInputStream(uri)
                // readBytes loads the whole file into memory before encoding, and use closes the
                // stream afterwards.
                inputStream?.use { Base64.encodeToString(it.readBytes(), Base64.DEFAULT) } ?: ""
            } else {
                null
            }
        }
    }
}

/**
 * Whether the backend already holds this message: a stored pending row reaches SUCCESS only after
 * the backend accepted it (see sendPendingMessage).
 */
private val MessagePendingEntity.messageSentOnBackend: Boolean
    get() = pendingState == PendingState.SUCCESS
