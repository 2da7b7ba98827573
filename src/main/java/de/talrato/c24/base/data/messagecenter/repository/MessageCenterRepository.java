/*
 * Declares the message center's data operations for tickets, messages and pending messages, on top
 * of the notification data source it extends. The observation methods return LiveData. Refresh,
 * send, rate, remove, insert and update are suspending calls. getMessagesByPendingId and
 * getTicketMessages return plain lists synchronously.
 */
package de.talrato.c24.base.data.messagecenter.repository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import de.talrato.c24.base.data.messagecenter.MessageAttachmentWithTicket;
import de.talrato.c24.base.data.messagecenter.MessagePendingEntity;
import de.talrato.c24.base.data.messagecenter.enums.RatingEnum;
import de.talrato.c24.base.notifications.data.NotificationDataSource;
import de.talrato.c24.pages.profile.messagecenter.message.data.SendMessageContinuation;
import de.talrato.c24.pages.profile.messagecenter.message.data.SendMessageToTicketContinuation;

import java.util.List;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface MessageCenterRepository extends NotificationDataSource {
    Object awaitTicket(long ticketId, Continuation continuation);

    void clearCache();

    Object deleteTicketMessages(long ticketId, Continuation continuation);

    Object insertMessages(List list, Continuation continuation);

    Object insertPendingMessage(MessagePendingEntity messagePendingEntity, Continuation continuation);

    androidx.lifecycle.LiveData lifecycleOwner();

    MutableLiveData messageStore();

    LiveData observeAll();

    LiveData observeMessage(long messageId);

    LiveData observePendingMessages();

    LiveData observeTicket(long ticketId);

    LiveData observeTicketMessages(long ticketId);

    Object rateMessage(RatingEnum ratingEnum, long messageId, Continuation continuation);

    Object removeMessage(long messageId, Continuation continuation);

    List getMessagesByPendingId(String pendingId);

    Object resendMessage(long messageId, Continuation continuation);

    Object refreshTicket(long ticketId, Continuation continuation);

    Object refreshTicketMessages(long ticketId, Continuation continuation);

    Object refreshMessage(long messageId, Continuation continuation);

    Object refreshTickets(Continuation continuation);

    List getTicketMessages(long ticketId);

    /**
     * sendMessage and sendMessageToTicket take dedicated continuation types instead of a plain
     * Continuation. The second also takes the id of the target ticket.
     */
    Object sendMessage(CharSequence text, MessageAttachmentWithTicket attachment,
            SendMessageContinuation continuation);

    Object sendMessageToTicket(CharSequence text, MessageAttachmentWithTicket attachment, long ticketId,
            SendMessageToTicketContinuation continuation);

    /**
     * Takes the pending row id and the pending ticket id string together with ticketId and
     * messageId, so callers must supply both kinds of key.
     */
    Object sendPendingMessage(long pendingId, long ticketId, long messageId, String pendingTicketId, Continuation continuation);

    Object updatePendingMessage(MessagePendingEntity messagePendingEntity, Continuation continuation);

    LiveData observeByPendingId(String pendingId);

    LiveData observeUnread(long ticketId);
}
