/*
 * Room deletion adapter for the user_profile table: createQuery supplies a DELETE keyed on
 * user_id, and bind fills its single placeholder from the entity's userId.
 */
package de.talrato.c24.base.database.userProfile;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserProfileDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public UserProfileDeleteAdapter(UserProfileRoomDao userProfileRoomDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        // Index 1 is the only placeholder in the DELETE; an item that is not a UserProfileEntity
        // fails the cast here.
        statement.bindString(1, ((UserProfileEntity) item).userId);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `user_profile` WHERE `user_id` = ?";
    }
}
