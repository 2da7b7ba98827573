/*
 * Binds a VideoStoryEntity's id, name and chapters to an INSERT OR IGNORE statement, writing
 * chapters as a JSON string; the DAO's insert callables use it for single and list inserts.
 */
package de.talrato.c24.story.data.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

import java.util.List;

public final class VideoStoryInsertionAdapter extends EntityInsertionAdapter {
    public final VideoStoryDaoImpl dao;

    public VideoStoryInsertionAdapter(VideoStoryDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // OR IGNORE skips a row whose id already exists instead of failing, which is why the DAO
        // keeps update fallbacks.
        return "INSERT OR IGNORE INTO `video_story` (`id`,`name`,`chapters`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        VideoStoryEntity entity = (VideoStoryEntity) obj;
        statement.bindLong(1, entity.id);
        statement.bindString(2, entity.name);
        this.dao.converter.getClass();
        List list = entity.chapters;
        // A null chapters list is stored as SQL NULL; loading that row later throws
        // IllegalStateException.
        String json = list != null ? MobileNumberVerificationHelpers.toJsonString(list) : null;
        if (json == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, json);
        }
    }
}
