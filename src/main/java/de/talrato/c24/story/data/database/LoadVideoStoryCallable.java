/*
 * Runs a prepared single-id query and maps the first row, if any, to a VideoStoryEntity, decoding
 * the chapters column from JSON with Gson; no matching row gives null. The DAO hands it to
 * CoroutinesRoom.createFlow, which calls it again whenever video_story changes, so the same
 * statement is reused across calls and released only when this object is finalized.
 */
package de.talrato.c24.story.data.database;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.database.ChapterListTypeToken;

import java.util.List;
import java.util.concurrent.Callable;

public final class LoadVideoStoryCallable implements Callable {
    public final VideoStoryDaoImpl database;
    public final RoomSQLiteQuery statement;

    public LoadVideoStoryCallable(VideoStoryDaoImpl database, RoomSQLiteQuery statement) {
        this.database = database;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        VideoStoryDaoImpl _this = this.database;
        Cursor _cursor = DBUtil.query(_this.database, this.statement, false);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks any of
            // these columns, so a schema mismatch fails before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "chapters");
            VideoStoryEntity videoStoryEntity = null;
            // Only the first row is read; any further rows in the cursor are ignored.
            if (_cursor.moveToFirst()) {
                int id = _cursor.getInt(_cursorIndexOfId);
                String name = _cursor.getString(_cursorIndexOfName);
                String chaptersJson = _cursor.isNull(_cursorIndexOfChapters) ? null : _cursor.getString(_cursorIndexOfChapters);
                _this.converter.getClass();
                List chapters = null;
                if (chaptersJson != null) {
                    chapters = (List) GsonInstrumentation.fromJson(new Gson(), chaptersJson, new ChapterListTypeToken().getType());
                }
                // Both a SQL NULL column and a stored JSON null end here, so such a row makes the
                // load fail instead of yielding an entity with null chapters.
                if (chapters == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.story.data.Chapter>', but it was NULL.");
                }
                videoStoryEntity = new VideoStoryEntity(id, name, chapters);
            }
            return videoStoryEntity;
        } finally {
            // Closing in finally frees the cursor even when a column is missing or decoding
            // throws.
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
