/*
 * Callable that deletes one result row through the DAO's deletion adapter inside an explicit
 * database transaction, returning Unit to the suspending caller.
 */
package de.talrato.c24.platform.updatetracker;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteResultCallable implements Callable {
    public final AppUpdateProcessResultEntity entity;
    public final UpdateTrackerDaoImpl dao;

    public DeleteResultCallable(UpdateTrackerDaoImpl updateTrackerDaoImpl, AppUpdateProcessResultEntity appUpdateProcessResultEntity) {
        this.dao = updateTrackerDaoImpl;
        this.entity = appUpdateProcessResultEntity;
    }

    @Override
    public final Object call() {
        UpdateTrackerDaoImpl updateTrackerDaoImpl = this.dao;
        RoomDatabase roomDatabase = updateTrackerDaoImpl.db;
        roomDatabase.beginTransaction();
        try {
            // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in
            // finally rolls back. The affected-row count from handle is discarded.
            updateTrackerDaoImpl.deletionAdapter.handle(this.entity);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
