/*
 * Abstract DAO contract that adds one LiveData lookup by ticket id to InsertRetryStore.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import androidx.lifecycle.LiveData;

import de.talrato.c24.base.database.InsertRetryStore;

public abstract class RatingDaoBase extends InsertRetryStore {
    
    public abstract LiveData getRatingByTicketId(long ticketId);
}
