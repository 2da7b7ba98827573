/*
 * Passes one entity to the DAO's update adapter inside a database transaction and returns Unit to
 * the coroutine caller, so the matching user_profile row is rewritten rather than removed. The
 * DAO's fallbackInsertOne runs it through CoroutinesRoom.execute.
 */
package de.talrato.c24.base.database.userProfile;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UserProfileDeleteCallable implements Callable {
    public final UserProfileRoomDao dao;
    public final UserProfileEntity entity;

    public UserProfileDeleteCallable(UserProfileRoomDao userProfileRoomDao, UserProfileEntity userProfileEntity) {
        this.dao = userProfileRoomDao;
        this.entity = userProfileEntity;
    }

    @Override
    public final Object call() {
        UserProfileRoomDao userProfileRoomDao = this.dao;
        RoomDatabase roomDatabase = userProfileRoomDao.database;
        roomDatabase.beginTransaction();
        try {
            userProfileRoomDao.updateAdapter.handle(this.entity);
            // This is reached only if handle returns normally; if it throws, endTransaction in
            // finally ends the transaction without marking it successful, so the update is rolled
            // back.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
