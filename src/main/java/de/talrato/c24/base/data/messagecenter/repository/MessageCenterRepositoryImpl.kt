/*
 * Backs the message center with DAOs, a key-value cache and the Retrofit service. The observe
 * methods hand out DAO LiveData. The suspend methods either call the service directly or run step
 * objects built with this instance, such as TicketFetcher, TicketsSyncer, TicketMessagesSyncer,
 * MessageSender and RatingSetter. A pending message is deleted only after the service accepts it.
 * Every request reads the current token from tokenReceiver at call time. messageEvents is the only
 * in-memory state, and lifecycleOwner and messageStore share it.
 */
package de.talrato.c24.base.data.messagecenter.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import de.talrato.c24.base.data.cache.CacheEntity
import de.talrato.c24.base.notifications.data.MessageCenterStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import de.talrato.c24.base.data.cache.CacheStore
import de.talrato.c24.base.data.messagecenter.MessageAttachmentWithTicket
import de.talrato.c24.base.data.messagecenter.MessageInformationEntity
import de.talrato.c24.base.data.messagecenter.MessagePendingEntity
import de.talrato.c24.base.data.messagecenter.MessageRating
import de.talrato.c24.base.data.messagecenter.MessageRatingEntity
import de.talrato.c24.base.data.messagecenter.TicketEntity
import de.talrato.c24.base.data.messagecenter.enums.TicketStatusEnum
import de.talrato.c24.base.data.messagecenter.dao.MessageCenterDao
import de.talrato.c24.base.data.messagecenter.dao.MessageDaoBase
import de.talrato.c24.base.data.messagecenter.dao.RatingDao
import de.talrato.c24.base.data.messagecenter.dao.RatingDaoBase
import de.talrato.c24.base.data.messagecenter.enums.RatingEnum
import de.talrato.c24.base.data.messagecenter.requests.SendNewMessageRequest
import de.talrato.c24.base.data.messagecenter.service.MessageCenterService
import de.talrato.c24.base.notifications.data.NotificationEntity
import de.talrato.c24.base.notifications.data.NotificationTypeFilter
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.pages.profile.messagecenter.data.requests.SendNewMessageAttachment
import retrofit2.Response

/**
 * The message center's store: tickets (ticketDao), their messages (messageInformationDao), ratings
 * (messageRatingDao) and the messages not yet sent (messagePendingDao), refreshed from the message
 * center service. The steps beside it (TicketFetcher, TicketsSyncer, MessageSender, ...) read its
 * members.
 */
@Suppress("UNCHECKED_CAST")
class MessageCenterRepositoryImpl(
    val context: Context,
    tokenProvider: TokenProvider,
    val messageCenterService: MessageCenterService,
    ratingDao: RatingDao,
    messageDaoBase: MessageDaoBase,
    messageCenterDao: MessageCenterDao,
    ratingDaoBase: RatingDaoBase,
    coroutineDispatchers: CoroutineDispatchers,
    cacheStore: CacheStore
) : MessageCenterRepository {

    /**
     * tokenReceiver.token is read anew for each request, so each call sends the token current at
     * that moment, not one captured at construction.
     */
    val tokenReceiver: TokenProvider = tokenProvider
    /**
     * ticketDao serves all ticket reads and writes here: observeAll, observeTicket,
     * refreshTicket's lookup, and the inserts after a ticket is created.
     */
    val ticketDao: RatingDao = ratingDao
    val messageInformationDao: MessageDaoBase = messageDaoBase
    /**
     * messagePendingDao holds the messages the service has not yet accepted. Every pending read,
     * upsert and delete below goes through it.
     */
    val messagePendingDao: MessageCenterDao = messageCenterDao
    val messageRatingDao: RatingDaoBase = ratingDaoBase
    /**
     * Only its io() dispatcher is used here, for the attachment download and the file write.
     */
    val schedulerProvider: CoroutineDispatchers = coroutineDispatchers
    /**
     * Supplies the cache DAO for the ticket-status entry and the Gson instance that decodes that
     * entry.
     */
    val dbCache: CacheStore = cacheStore

    /** True while the ticket list is being loaded (TicketsSyncer). */
    val messageEvents = MutableLiveData(false)

    override val settings: NotificationTypeFilter = NotificationTypeFilter("message-center")

    /** A message center notification means the tickets changed: they are loaded again. */
    override suspend fun fetchNotifications(
        type: String,
        notifications: List<NotificationEntity>
    ): Result<List<NotificationEntity>> =
        if (refreshTickets()) Result.success(notifications) else Result.failure(IllegalStateException(type))

    override suspend fun awaitTicket(ticketId: Long): Boolean = TicketFetcher(this, ticketId)()

    /** Drops the cached ticket status, so the next read loads it again. */
    override fun clearCache() {
        // Only this cache entry is removed; tickets, messages and ratings stay in the DAOs.
        dbCache.cacheDao.deleteByKey("message_center_ticket_status_cache_key")
    }

    override suspend fun deleteTicketMessages(ticketId: Long) {
        // The list is read first and exactly those rows are deleted, so a message stored between
        // the two calls survives.
        val messages = getTicketMessages(ticketId)
        messagePendingDao.deleteMessages(messages)
    }

    override suspend fun insertMessages(list: List<MessagePendingEntity>) = messagePendingDao.insertAll(list)

    override suspend fun insertPendingMessage(messagePendingEntity: MessagePendingEntity): Long =
        SaveMessageCenterItem(this, messagePendingEntity)()

    /**
     * lifecycleOwner and messageStore return the same object, so a value posted through the
     * writable one is seen through this one.
     */
    override fun lifecycleOwner(): LiveData<Boolean> = messageEvents

    override fun messageStore(): MutableLiveData<Boolean> = messageEvents

    override fun observeAll(): LiveData<List<TicketEntity>> =
        ticketDao.allRatings as LiveData<List<TicketEntity>>

    override fun observeMessage(messageId: Long): LiveData<MessageRatingEntity?> =
        messageRatingDao.getRatingByTicketId(messageId) as LiveData<MessageRatingEntity?>

    override fun observePendingMessages(): LiveData<List<MessagePendingEntity>> =
        messagePendingDao.allTicketFlow as LiveData<List<MessagePendingEntity>>

    override fun observeTicket(ticketId: Long): LiveData<TicketStatusEnum?> =
        ticketDao.getRatingByTicketIdFlow(ticketId) as LiveData<TicketStatusEnum?>

    override fun observeTicketMessages(ticketId: Long): LiveData<List<MessageInformationEntity>> =
        messageInformationDao.getMessagesForTicket(ticketId) as LiveData<List<MessageInformationEntity>>

    /**
     * RatingSetter's Response is returned as it is, so the caller must check it for success.
     */
    override suspend fun rateMessage(ratingEnum: RatingEnum, messageId: Long): Response<MessageRating> =
        RatingSetter(this, messageId, ratingEnum)()

    /**
     * Returns false and deletes nothing when no pending message has this id; returns true after
     * the deletion.
     */
    override suspend fun removeMessage(messageId: Long): Boolean {
        val message = messagePendingDao.getTicketWithMessages(messageId) ?: return false
        messagePendingDao.deleteOne(message)
        return true
    }

    override fun getMessagesByPendingId(pendingId: String): List<MessagePendingEntity> =
        messagePendingDao.getTicketIds(pendingId) as List<MessagePendingEntity>

    /** Loads the ticket's messages again (and the ticket list first when the ticket isn't stored). */
    override suspend fun resendMessage(messageId: Long): Response<*> = TicketMessagesSyncer(this, messageId)()

    /** Loads the ticket from the service and returns the stored one (null when none is stored). */
    override suspend fun refreshTicket(ticketId: Long): TicketEntity? {
        // TicketFetcher's result is ignored, so when the fetch fails the row already stored, or
        // null, is still returned.
        TicketFetcher(this, ticketId)()
        return ticketDao.getRatingSuspend(ticketId) as TicketEntity?
    }

    override suspend fun refreshTicketMessages(ticketId: Long): Response<*> = TicketMessagesSyncer(this, ticketId)()

    override suspend fun refreshMessage(messageId: Long): Response<MessageRating> = RatingFetcher(this, messageId)()

    override suspend fun refreshTickets(): Boolean = TicketsSyncer(this)()

    override fun getTicketMessages(ticketId: Long): List<MessagePendingEntity> =
        messagePendingDao.getMessageIds(ticketId) as List<MessagePendingEntity>

    /** Opens a new ticket with the message; the created ticket is stored. */
    override suspend fun sendMessage(text: CharSequence, attachment: MessageAttachmentWithTicket?): Boolean {
        // A null attachment stays null in the request; otherwise only its fileName and content are
        // carried over.
        val request = SendNewMessageRequest(text.toString(), attachment?.let { SendNewMessageAttachment(it.fileName, it.content) })
        val response = messageCenterService.createNewTicket(tokenReceiver.token, request)
        val body = response.body()
        if (response.isSuccessful && body != null) {
            // The ticket is stored only when the successful response came with a body.
            ticketDao.insertOne(body.toMessageCenterTicket())
        }
        // A 2xx response with an empty body returns true although nothing was stored; any non-2xx
        // response returns false.
        return response.isSuccessful
    }

    override suspend fun sendMessageToTicket(text: CharSequence, attachment: MessageAttachmentWithTicket?, ticketId: Long): Boolean =
        MessageSender(this, ticketId, text, attachment)()

    /** Sends the pending message to the ticket; once sent, the pending copy is removed. */
    override suspend fun sendPendingMessage(pendingId: Long, ticketId: Long, messageId: Long, pendingTicketId: String): Boolean {
        // When no pending message is stored under pendingId, nothing is sent and the result is
        // false.
        val message = messagePendingDao.getTicketWithMessages(pendingId) ?: return false
        // The stored message's own text and attachment are sent, and null content goes out as an
        // empty string.
        val sent = MessageSender(this, ticketId, message.content.orEmpty(), message.attachment)()
        if (sent) {
            // The pending copy is removed only once the service has accepted the message.
            messagePendingDao.deleteOne(message)
        } else {
            // After a failed send the message stays in the pending store, re-saved with state
            // ERROR.
            messagePendingDao.upsertOne(message.copy(pendingState = MessagePendingEntity.PendingState.ERROR))
        }
        return sent
    }

    override suspend fun updatePendingMessage(messagePendingEntity: MessagePendingEntity) =
        messagePendingDao.upsertOne(messagePendingEntity)

    override fun observeByPendingId(pendingId: String): LiveData<List<MessagePendingEntity>> =
        messagePendingDao.getTicketsByQuery(pendingId) as LiveData<List<MessagePendingEntity>>

    override fun observeUnread(ticketId: Long): LiveData<List<MessagePendingEntity>> =
        messagePendingDao.getTicketFlow(ticketId) as LiveData<List<MessagePendingEntity>>

    /** A ticket marked read leaves the server's unread list: the cached status is loaded again (MessageCenterStatusUpdater). */
    override suspend fun markAsRead(ticketId: Long): Boolean =
        messageCenterService.setReadForTicket(tokenReceiver.token, ticketId).isSuccessful.also { if (it) MessageCenterStatusUpdater(this)() }

    override suspend fun loadMessage(messageId: Long): MessagePendingEntity? =
        messagePendingDao.getTicketWithMessages(messageId)

    override suspend fun retryPending(ticketId: Long) {
        // The syncer's Response is dropped here, so callers get no report of a failure.
        TicketMessagesSyncer(this, ticketId)()
    }

    override suspend fun sendMessageWithAttachment(pendingTicketId: String, attachment: MessageAttachmentWithTicket?): Long? {
        // Only the first pending message stored under pendingTicketId opens the ticket. When none
        // is stored, null is returned before any request is made.
        val message = messagePendingDao.getTicketIds(pendingTicketId).firstOrNull() ?: return null
        val request = SendNewMessageRequest(message.content.orEmpty(), attachment?.let { SendNewMessageAttachment(it.fileName, it.content) })
        val response = messageCenterService.createNewTicket(tokenReceiver.token, request)
        // A body is taken only from a successful response; a non-2xx response or an empty body
        // ends in null, and nothing is stored.
        val ticket = response.body()?.takeIf { response.isSuccessful }?.toMessageCenterTicket() ?: return null
        ticketDao.insertOne(ticket)
        return ticket.ticketId
    }

    override suspend fun sendAttachmentMessage(ticketId: String, attachment: MessageAttachmentWithTicket?, messagePendingId: Long): Boolean {
        // The pending message must still exist; otherwise the result is false and no request is
        // made.
        val message = messagePendingDao.getTicketWithMessages(messagePendingId) ?: return false
        // The ticket id arrives as a string: "42" becomes 42, while "abc" returns false before
        // anything is sent.
        val id = ticketId.toLongOrNull() ?: return false
        // The attachment passed in is sent, not one stored with the pending message.
        return MessageSender(this, id, message.content.orEmpty(), attachment)()
    }

    override suspend fun downloadAttachment(messageId: Long, attachmentId: Long, ticketId: Long, mimeType: String): java.io.File? =
        withContext(schedulerProvider.io()) {
            val response = messageCenterService.getAttachmentByteArray(mimeType, tokenReceiver.token, ticketId, messageId, attachmentId)
            val body = response.body()
            // A non-2xx response or a missing body yields null, and no file is written.
            if (!response.isSuccessful || body == null) return@withContext null
            // The file is named after the attachment id, with the extension of its MIME type.
            val extension = when (mimeType) {
                "application/pdf" -> "pdf"
                "image/png" -> "png"
                "image/jpeg" -> "jpg"
                else -> "bin"
            }
            // mkdirs creates the message_center folder under the app cache when it is missing. Its
            // result is ignored, so a folder that already exists does no harm.
            val directory = java.io.File(context.cacheDir, "message_center").apply { mkdirs() }
            // For example, attachment 7 of type image/jpeg is written to attachment_7.jpg, and one
            // of type text/plain to attachment_7.bin. Downloading the same id again overwrites the
            // file, and use closes both streams, including the response body.
            java.io.File(directory, "attachment_$attachmentId.$extension").also { file ->
                body.byteStream().use { input -> file.outputStream().use { output -> input.copyTo(output) } }
            }
        }

    /** The cached status is loaded again (MessageCenterStatusUpdater) whenever the count is observed. */
    override fun observeUnreadMessages(): LiveData<Int> =
        (dbCache.cacheDao.observeTicketStatus() as Flow<CacheEntity?>).map { entity ->
            entity?.let { dbCache.gson.fromJson(it.value, MessageCenterStatus::class.java) }?.unreadMessageCount ?: 0
        }.onStart { runCatching { MessageCenterStatusUpdater(this@MessageCenterRepositoryImpl)() } }.asLiveData()
}
