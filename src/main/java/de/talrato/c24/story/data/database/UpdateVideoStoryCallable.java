/*
 * Updates one video story row by id through the DAO's update adapter inside a Room transaction and
 * returns Unit; the DAO uses it as fallbackInsertOne.
 */
package de.talrato.c24.story.data.database;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateVideoStoryCallable implements Callable {
    public final VideoStoryDaoImpl database;
    public final VideoStoryEntity entity;

    public UpdateVideoStoryCallable(VideoStoryDaoImpl database, VideoStoryEntity entity) {
        this.database = database;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        VideoStoryDaoImpl _this = this.database;
        RoomDatabase _db = _this.database;
        _db.beginTransaction();
        try {
            // UPDATE changes no row when the id is absent, so this never creates a missing row.
            _this.updateAdapter.handle(this.entity);
            _db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            _db.endTransaction();
        }
    }
}
