/*
 * Inserts one MessageRatingEntity through the DAO's INSERT OR IGNORE adapter inside an explicit
 * transaction and returns the new row id. The id is read inside try but returned after finally, so
 * the transaction has ended before the caller sees it. An ignored conflict yields -1.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.messagecenter.MessageRatingEntity;

import java.util.concurrent.Callable;

public final class InsertRatingCallable implements Callable {
    public final MessageRatingDao dao;
    public final MessageRatingEntity rating;
    
    public InsertRatingCallable(MessageRatingDao dao, MessageRatingEntity rating) {
        this.dao = dao;
        this.rating = rating;
    }
    
    @Override
    public final Object call() {
        MessageRatingDao dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        Long id;
        try {
            id = dao.insertAdapter.insertAndReturnId(this.rating);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return id;
    }
}
