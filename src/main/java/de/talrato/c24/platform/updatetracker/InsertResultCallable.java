/*
 * Callable that inserts one result row through the insertion adapter inside a transaction and
 * returns the new row id boxed as a Long.
 */
package de.talrato.c24.platform.updatetracker;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertResultCallable implements Callable {
    public final AppUpdateProcessResultEntity entity;
    public final UpdateTrackerDaoImpl dao;

    public InsertResultCallable(UpdateTrackerDaoImpl updateTrackerDaoImpl, AppUpdateProcessResultEntity appUpdateProcessResultEntity) {
        this.dao = updateTrackerDaoImpl;
        this.entity = appUpdateProcessResultEntity;
    }

    @Override
    public final Object call() {
        UpdateTrackerDaoImpl updateTrackerDaoImpl = this.dao;
        RoomDatabase roomDatabase = updateTrackerDaoImpl.db;
        roomDatabase.beginTransaction();
        try {
            // Because the statement is INSERT OR IGNORE, a row that clashes with an existing one
            // yields -1 rather than an exception.
            Long id = Long.valueOf(updateTrackerDaoImpl.insertionAdapter.insertAndReturnId(this.entity));
            roomDatabase.setTransactionSuccessful();
            return id;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
