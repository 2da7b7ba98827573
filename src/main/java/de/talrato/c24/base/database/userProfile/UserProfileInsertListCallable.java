/*
 * Inserts a list of profiles in one transaction through the DAO's insertion adapter and returns
 * the list of row ids; the DAO's tryInsertAll schedules it.
 */
package de.talrato.c24.base.database.userProfile;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class UserProfileInsertListCallable implements Callable {
    public final UserProfileRoomDao dao;
    public final List entities;

    public UserProfileInsertListCallable(UserProfileRoomDao userProfileRoomDao, List list) {
        this.dao = userProfileRoomDao;
        this.entities = list;
    }

    @Override
    public final Object call() {
        UserProfileRoomDao userProfileRoomDao = this.dao;
        RoomDatabase roomDatabase = userProfileRoomDao.database;
        roomDatabase.beginTransaction();
        try {
            // The ids follow the input order, one per entity; each entity whose user_id already
            // exists contributes -1 because of OR IGNORE.
            List insertAndReturnIdsList = userProfileRoomDao.insertionAdapter.insertAndReturnIdsList(this.entities);
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
