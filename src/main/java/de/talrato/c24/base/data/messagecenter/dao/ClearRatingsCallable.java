/*
 * Applies the ticket update adapter to a list of entities in one Room transaction and runs as a
 * Callable. setTransactionSuccessful is reached only if handleMultiple returns normally, so an
 * exception leaves endTransaction to roll back every row in the list.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearRatingsCallable implements Callable {
    public final TicketDaoImpl dao;
    public final List ratings;
    
    public ClearRatingsCallable(TicketDaoImpl dao, List ratings) {
        this.dao = dao;
        this.ratings = ratings;
    }
    
    @Override
    public final Object call() {
        TicketDaoImpl dao = this.dao;
        RoomDatabase database = dao.__db;
        database.beginTransaction();
        try {
            dao.__updateAdapterOfTicketEntity.handleMultiple(this.ratings);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
