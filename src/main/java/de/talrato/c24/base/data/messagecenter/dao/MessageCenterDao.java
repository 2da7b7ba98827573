package de.talrato.c24.base.data.messagecenter.dao;

import androidx.lifecycle.LiveData;

import de.talrato.c24.base.data.messagecenter.MessagePendingEntity;
import de.talrato.c24.base.database.InsertRetryStore;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Ticket and message lookups. getTicketIds and getTicketsByQuery take a query string; the others
 * take a ticket id.
 */
public abstract class MessageCenterDao extends InsertRetryStore {

    public abstract LiveData getAllTicketFlow();

    public abstract ArrayList getMessageIds(long ticketId);

    public abstract LiveData getTicketFlow(long ticketId);

    public abstract ArrayList<MessagePendingEntity> getTicketIds(String query);

    public abstract MessagePendingEntity getTicketWithMessages(long ticketId);

    public abstract LiveData getTicketsByQuery(String query);

    public abstract Object deleteOne(Object entity, Continuation continuation);

    public abstract Object deleteMessages(List list, Continuation continuation);

    /**
     * Moves the pending messages of a not yet created ticket (pendingTicketId) to the ticket the
     * backend created (ticketId) and marks them LOADING.
     */
    public abstract void markPendingMessagesAsLoading(String pendingTicketId, long ticketId);
}
