package de.talrato.c24.base.data.messagecenter.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.data.messagecenter.MessageAttachmentWithTicket
import de.talrato.c24.base.data.messagecenter.MessageInformationEntity
import de.talrato.c24.base.data.messagecenter.MessagePendingEntity
import de.talrato.c24.base.data.messagecenter.MessageRating
import de.talrato.c24.base.data.messagecenter.MessageRatingEntity
import de.talrato.c24.base.data.messagecenter.TicketEntity
import de.talrato.c24.base.data.messagecenter.enums.TicketStatusEnum
import de.talrato.c24.base.data.messagecenter.enums.RatingEnum
import de.talrato.c24.base.notifications.data.NotificationDataSource
import retrofit2.Response

/**
 * The message center's tickets, their messages, ratings and the messages still waiting to be sent.
 * (Source form of the compiled MessageCenterRepository.java.)
 */
interface MessageCenterRepository : NotificationDataSource {
    suspend fun awaitTicket(ticketId: Long): Boolean

    fun clearCache()

    suspend fun deleteTicketMessages(ticketId: Long)

    suspend fun insertMessages(list: List<MessagePendingEntity>)

    suspend fun insertPendingMessage(messagePendingEntity: MessagePendingEntity): Long

    /** True while the ticket list is being loaded. */
    fun lifecycleOwner(): LiveData<Boolean>

    fun messageStore(): MutableLiveData<Boolean>

    fun observeAll(): LiveData<List<TicketEntity>>

    fun observeMessage(messageId: Long): LiveData<MessageRatingEntity?>

    fun observePendingMessages(): LiveData<List<MessagePendingEntity>>

    /** The ticket's status as stored (the DAO's query reads the status column). */
    fun observeTicket(ticketId: Long): LiveData<TicketStatusEnum?>

    fun observeTicketMessages(ticketId: Long): LiveData<List<MessageInformationEntity>>

    suspend fun rateMessage(ratingEnum: RatingEnum, messageId: Long): Response<MessageRating>

    suspend fun removeMessage(messageId: Long): Boolean

    /** Returns the list directly, so the caller waits until it is built. */
    fun getMessagesByPendingId(pendingId: String): List<MessagePendingEntity>

    suspend fun resendMessage(messageId: Long): Response<*>

    suspend fun refreshTicket(ticketId: Long): TicketEntity?

    suspend fun refreshTicketMessages(ticketId: Long): Response<*>

    suspend fun refreshMessage(messageId: Long): Response<MessageRating>

    suspend fun refreshTickets(): Boolean

    /** Returns the list directly, like getMessagesByPendingId. */
    fun getTicketMessages(ticketId: Long): List<MessagePendingEntity>

    suspend fun sendMessage(text: CharSequence, attachment: MessageAttachmentWithTicket?): Boolean

    suspend fun sendMessageToTicket(text: CharSequence, attachment: MessageAttachmentWithTicket?, ticketId: Long): Boolean

    /**
     * Three long parameters sit side by side, so swapping pendingId, ticketId and messageId
     * compiles without error. Keep the argument order exact.
     */
    suspend fun sendPendingMessage(pendingId: Long, ticketId: Long, messageId: Long, pendingTicketId: String): Boolean

    suspend fun updatePendingMessage(messagePendingEntity: MessagePendingEntity)

    /**
     * Here the pending id is a String, while sendPendingMessage takes a long pendingId and a
     * separate String pendingTicketId.
     */
    fun observeByPendingId(pendingId: String): LiveData<List<MessagePendingEntity>>

    fun observeUnread(ticketId: Long): LiveData<List<MessagePendingEntity>>

    /** Tells the service that the ticket's messages were read. */
    suspend fun markAsRead(ticketId: Long): Boolean

    /** The stored pending message with this id, or null. */
    suspend fun loadMessage(messageId: Long): MessagePendingEntity?

    /** Loads the ticket's messages again, so messages sent from the pending queue show up. */
    suspend fun retryPending(ticketId: Long)

    /**
     * Opens a new ticket with the first pending message stored under [pendingTicketId] and
     * [attachment]; the new ticket's id, null when it could not be created.
     */
    suspend fun sendMessageWithAttachment(pendingTicketId: String, attachment: MessageAttachmentWithTicket?): Long?

    /** Sends the pending message [messagePendingId] with [attachment] to the ticket; true when sent. */
    suspend fun sendAttachmentMessage(ticketId: String, attachment: MessageAttachmentWithTicket?, messagePendingId: Long): Boolean

    /** The number of unread messages of the cached message center status (0 while none is cached). */
    fun observeUnreadMessages(): LiveData<Int>

    /**
     * Downloads one attachment of a message into the cache and returns the file, null when the
     * download failed.
     */
    suspend fun downloadAttachment(messageId: Long, attachmentId: Long, ticketId: Long, mimeType: String): java.io.File?
}
