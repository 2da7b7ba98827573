/*
 * Supplies the SQL for a shared statement that deletes every video_story row except the bound id;
 * deleteAllExcept acquires, binds, runs and releases it.
 */
package de.talrato.c24.story.data.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class VideoStoryDeleteExceptStatement extends SharedSQLiteStatement {
    public VideoStoryDeleteExceptStatement(VideoStoryDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM video_story WHERE id != ?";
    }
}
