/*
 * Inserts one profile through the DAO's insertion adapter inside a transaction and returns the row
 * id boxed as Long; the DAO's tryInsertOne runs it through CoroutinesRoom.execute.
 */
package de.talrato.c24.base.database.userProfile;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class UserProfileInsertCallable implements Callable {
    public final UserProfileRoomDao dao;
    public final UserProfileEntity entity;

    public UserProfileInsertCallable(UserProfileRoomDao userProfileRoomDao, UserProfileEntity userProfileEntity) {
        this.dao = userProfileRoomDao;
        this.entity = userProfileEntity;
    }

    @Override
    public final Object call() {
        UserProfileRoomDao userProfileRoomDao = this.dao;
        RoomDatabase roomDatabase = userProfileRoomDao.database;
        roomDatabase.beginTransaction();
        try {
            // Because the SQL is INSERT OR IGNORE, an existing user_id yields -1 here rather than
            // an exception, and the transaction still commits.
            Long valueOf = Long.valueOf(userProfileRoomDao.insertionAdapter.insertAndReturnId(this.entity));
            roomDatabase.setTransactionSuccessful();
            return valueOf;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
