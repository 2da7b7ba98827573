/*
 * Declares the message query that a DAO adds on top of InsertRetryStore's insert methods.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import androidx.lifecycle.LiveData;

import de.talrato.c24.base.database.InsertRetryStore;

public abstract class MessageDaoBase extends InsertRetryStore {
    public abstract LiveData getMessagesForTicket(long ticketId);
}
