package de.talrato.c24.base.data.messagecenter.dao;

import androidx.room.F1;

import de.talrato.c24.base.database.InsertRetryStore;

/**
 * Adds an observable per-ticket message query to InsertRetryStore.
 */
public abstract class MessageDaoBase extends InsertRetryStore {
    public abstract F1 getMessagesForTicket(long ticketId);
}
