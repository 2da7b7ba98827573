/*
 * Binds a VideoStoryEntity to an update that rewrites the id, name and chapters of the row with
 * the entity's id, writing chapters to JSON in the same way as the insert; the DAO's fallback
 * callables apply it to one entity or a list.
 */
package de.talrato.c24.story.data.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

import java.util.List;

public final class VideoStoryUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final VideoStoryDaoImpl dao;

    public VideoStoryUpdateAdapter(VideoStoryDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // OR ABORT stops the statement on a constraint violation; an id with no row simply updates
        // nothing.
        return "UPDATE OR ABORT `video_story` SET `id` = ?,`name` = ?,`chapters` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        VideoStoryEntity entity = (VideoStoryEntity) obj;
        statement.bindLong(1, entity.id);
        statement.bindString(2, entity.name);
        this.dao.converter.getClass();
        List list = entity.chapters;
        String json = list != null ? MobileNumberVerificationHelpers.toJsonString(list) : null;
        if (json == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, json);
        }
        // Placeholder 4 is the WHERE id and repeats entity.id, so the id written by placeholder 1
        // matches the row it selects.
        statement.bindLong(4, entity.id);
    }
}
