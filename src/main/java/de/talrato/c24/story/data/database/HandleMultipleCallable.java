/*
 * Applies the DAO's update adapter to a whole list of entities inside one Room transaction and
 * returns Unit; the DAO runs it through CoroutinesRoom as its bulk fallback.
 */
package de.talrato.c24.story.data.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HandleMultipleCallable implements Callable {
    public final VideoStoryDaoImpl database;
    public final List entities;

    public HandleMultipleCallable(VideoStoryDaoImpl database, List entities) {
        this.database = database;
        this.entities = entities;
    }

    @Override
    public final Object call() {
        VideoStoryDaoImpl _this = this.database;
        RoomDatabase _db = _this.database;
        _db.beginTransaction();
        try {
            _this.updateAdapter.handleMultiple(this.entities);
            // Success is marked before endTransaction so it commits; if handleMultiple throws,
            // endTransaction in finally rolls back all rows.
            _db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            _db.endTransaction();
        }
    }
}
