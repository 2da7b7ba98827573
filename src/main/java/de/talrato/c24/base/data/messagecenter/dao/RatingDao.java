/*
 * Abstract contract on top of InsertRetryStore for ticket lookups. It declares a coroutine read of
 * one TicketEntity by id and two LiveData queries, one for all entries and one by ticket id.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import androidx.lifecycle.LiveData;

import de.talrato.c24.base.data.messagecenter.TicketEntity;
import de.talrato.c24.base.database.InsertRetryStore;

import kotlin.coroutines.Continuation;

/**
 * Base DAO for support ticket entries
 */
public abstract class RatingDao extends InsertRetryStore {
    
    public abstract Object getRatingSuspend(long ratingId, Continuation<? super TicketEntity> continuation);
    
    public abstract LiveData getAllRatings();
    
    public abstract LiveData getRatingByTicketIdFlow(long ticketId);
}
