/*
 * Updates one rating by ticket_id through the DAO's update adapter inside an explicit transaction
 * and returns Unit. The count of changed rows from handle is discarded, so the caller cannot tell
 * whether a row existed. An exception skips setTransactionSuccessful and the update is rolled
 * back.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.messagecenter.MessageRatingEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateRatingCallable implements Callable {
    public final MessageRatingDao dao;
    public final MessageRatingEntity rating;
    
    public UpdateRatingCallable(MessageRatingDao dao, MessageRatingEntity rating) {
        this.dao = dao;
        this.rating = rating;
    }
    
    @Override
    public final Object call() {
        MessageRatingDao dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            dao.updateAdapter.handle(this.rating);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
