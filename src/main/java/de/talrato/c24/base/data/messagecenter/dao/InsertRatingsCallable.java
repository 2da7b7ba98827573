/*
 * Inserts a list of ratings through the INSERT OR IGNORE adapter in one transaction and returns
 * the row ids in input order, with -1 for each ignored entry. For example, three ratings where the
 * second conflicts give the id of the first, then -1, then the id of the third.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertRatingsCallable implements Callable {
    public final MessageRatingDao dao;
    public final List ratings;
    
    public InsertRatingsCallable(MessageRatingDao dao, List ratings) {
        this.dao = dao;
        this.ratings = ratings;
    }
    
    @Override
    public final Object call() {
        MessageRatingDao dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        List<Long> ids;
        try {
            ids = dao.insertAdapter.insertAndReturnIdsList(this.ratings);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return ids;
    }
}
