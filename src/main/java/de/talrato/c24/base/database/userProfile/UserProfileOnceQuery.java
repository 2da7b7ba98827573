/*
 * Single-use callable behind loadProfiles: it runs the user_profile SELECT once, maps the first
 * row to a UserProfileEntity and returns null when the table is empty. Ratings JSON is decoded
 * with Gson, and a NULL ratings column throws IllegalStateException. Unlike the Flow query, the
 * statement is released as soon as the read finishes, because each loadProfiles call acquires a
 * new one.
 */
package de.talrato.c24.base.database.userProfile;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.account.data.UserProfileRatingListTypeToken;

import java.util.List;
import java.util.concurrent.Callable;

public final class UserProfileOnceQuery implements Callable {
    public final UserProfileRoomDao dao;
    public final RoomSQLiteQuery query;

    public UserProfileOnceQuery(UserProfileRoomDao userProfileRoomDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = userProfileRoomDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        List list;
        UserProfileRoomDao userProfileRoomDao = this.dao;
        RoomDatabase roomDatabase = userProfileRoomDao.database;
        RoomSQLiteQuery statement = this.query;
        // The cursor and the statement are both freed in finally, on success and on decoding
        // failure alike.
        Cursor cursor = DBUtil.query(roomDatabase, statement, false);
        try {
            UserProfileEntity userProfileEntity = null;
            String ratingsJson = null;
            if (cursor.moveToFirst()) {
                // Column 0 is user_id and column 1 is ratings, matching the SELECT; rows after the
                // first are never visited.
                String userId = cursor.getString(0);
                if (!cursor.isNull(1)) {
                    ratingsJson = cursor.getString(1);
                }
                userProfileRoomDao.ratingsConverter.getClass();
                // The type token tells Gson the List's element type; a NULL column leaves list
                // null and leads to the exception below.
                if (ratingsJson != null) {
                    list = (List) GsonInstrumentation.fromJson(new Gson(), ratingsJson, new UserProfileRatingListTypeToken().getType());
                } else {
                    list = null;
                }
                if (list != null) {
                    userProfileEntity = new UserProfileEntity(userId, list);
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.database.userProfile.UserProfileRating>', but it was NULL.");
                }
            }
            return userProfileEntity;
        } finally {
            cursor.close();
            // Releasing here makes the query unusable afterwards, so this callable must not be
            // called twice.
            statement.release();
        }
    }
}
