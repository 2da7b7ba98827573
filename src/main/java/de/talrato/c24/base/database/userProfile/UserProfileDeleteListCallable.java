/*
 * Runs the update adapter over a whole list of entities inside one database transaction and
 * returns Unit; the DAO's fallbackInsertAll schedules it.
 */
package de.talrato.c24.base.database.userProfile;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UserProfileDeleteListCallable implements Callable {
    public final UserProfileRoomDao dao;
    public final List entities;

    public UserProfileDeleteListCallable(UserProfileRoomDao userProfileRoomDao, List list) {
        this.dao = userProfileRoomDao;
        this.entities = list;
    }

    @Override
    public final Object call() {
        UserProfileRoomDao userProfileRoomDao = this.dao;
        RoomDatabase roomDatabase = userProfileRoomDao.database;
        roomDatabase.beginTransaction();
        try {
            userProfileRoomDao.updateAdapter.handleMultiple(this.entities);
            // All rows in the list share this one transaction, so if any update throws, none of
            // them is kept when finally ends it.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
