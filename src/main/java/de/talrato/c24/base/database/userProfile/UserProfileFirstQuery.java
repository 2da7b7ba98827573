/*
 * Maps the user_profile SELECT to at most one UserProfileEntity for the Flow built in
 * observeProfiles, which calls it again whenever the table changes. Only the first cursor row is
 * read: with several profiles stored the rest are ignored, and with an empty table the result is
 * null. Ratings are decoded from the stored JSON with Gson, and a NULL ratings column is an error.
 * The query object is kept for repeated calls and released only in finalize.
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

public final class UserProfileFirstQuery implements Callable {
    public final UserProfileRoomDao dao;
    public final RoomSQLiteQuery query;

    public UserProfileFirstQuery(UserProfileRoomDao userProfileRoomDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = userProfileRoomDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final void finalize() {
        // The same query is run on every Flow emission, so it cannot be released at the end of
        // call; it goes back to Room's pool only when this callable is collected.
        this.query.release();
    }

    @Override
    public final Object call() {
        List list;
        UserProfileRoomDao userProfileRoomDao = this.dao;
        RoomDatabase roomDatabase = userProfileRoomDao.database;
        RoomSQLiteQuery statement = this.query;
        // The cursor is closed in finally, so it is freed even when decoding throws.
        Cursor cursor = DBUtil.query(roomDatabase, statement, false);
        try {
            UserProfileEntity userProfileEntity = null;
            String ratingsJson = null;
            if (cursor.moveToFirst()) {
                // Column 0 is user_id and column 1 is ratings, the order the SELECT lists them in.
                String userId = cursor.getString(0);
                if (!cursor.isNull(1)) {
                    ratingsJson = cursor.getString(1);
                }
                userProfileRoomDao.ratingsConverter.getClass();
                // The type token gives Gson the generic List element type that a plain class
                // literal could not; if ratings is NULL, list stays null and the exception below
                // is thrown.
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
        }
    }
}
