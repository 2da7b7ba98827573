/*
 * Room adapter for deleting a video_story row by primary key: createQuery gives the SQL, and bind
 * puts the entity's id into its only placeholder.
 */
package de.talrato.c24.story.data.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class VideoStoryDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public VideoStoryDeletionAdapter(VideoStoryDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `video_story` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        statement.bindLong(1, ((VideoStoryEntity) obj).id);
    }
}
