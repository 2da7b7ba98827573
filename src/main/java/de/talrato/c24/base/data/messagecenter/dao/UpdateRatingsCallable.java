/*
 * Updates a list of ratings by ticket_id in one transaction via handleMultiple and returns Unit.
 * If any update throws, setTransactionSuccessful is skipped and endTransaction rolls back the
 * earlier updates in the list.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateRatingsCallable implements Callable {
    public final MessageRatingDao dao;
    public final List ratings;
    
    public UpdateRatingsCallable(MessageRatingDao dao, List ratings) {
        this.dao = dao;
        this.ratings = ratings;
    }
    
    @Override
    public final Object call() {
        MessageRatingDao dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            dao.updateAdapter.handleMultiple(this.ratings);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
