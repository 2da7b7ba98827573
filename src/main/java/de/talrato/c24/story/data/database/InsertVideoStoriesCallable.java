/*
 * Inserts a list of video story entities through the DAO's insertion adapter in one transaction
 * and returns the list of row ids the adapter reports.
 */
package de.talrato.c24.story.data.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertVideoStoriesCallable implements Callable {
    public final VideoStoryDaoImpl database;
    public final List entities;

    public InsertVideoStoriesCallable(VideoStoryDaoImpl database, List entities) {
        this.database = database;
        this.entities = entities;
    }

    @Override
    public final Object call() {
        VideoStoryDaoImpl _this = this.database;
        RoomDatabase _db = _this.database;
        _db.beginTransaction();
        try {
            // The adapter's SQL is INSERT OR IGNORE, so an id that already exists is skipped
            // instead of throwing.
            List<Long> _result = _this.insertAdapter.insertAndReturnIdsList(this.entities);
            _db.setTransactionSuccessful();
            return _result;
        } finally {
            _db.endTransaction();
        }
    }
}
