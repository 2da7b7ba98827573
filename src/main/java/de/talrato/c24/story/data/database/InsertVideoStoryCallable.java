/*
 * Inserts one video story entity through the DAO's insertion adapter inside a Room transaction and
 * returns the id it reports as a Long.
 */
package de.talrato.c24.story.data.database;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertVideoStoryCallable implements Callable {
    public final VideoStoryDaoImpl database;
    public final VideoStoryEntity entity;

    public InsertVideoStoryCallable(VideoStoryDaoImpl database, VideoStoryEntity entity) {
        this.database = database;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        VideoStoryDaoImpl _this = this.database;
        RoomDatabase _db = _this.database;
        _db.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped and the endTransaction in
            // finally rolls the insert back.
            Long _result = _this.insertAdapter.insertAndReturnId(this.entity);
            _db.setTransactionSuccessful();
            return _result;
        } finally {
            _db.endTransaction();
        }
    }
}
