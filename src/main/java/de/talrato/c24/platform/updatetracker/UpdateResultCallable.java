/*
 * Callable that updates one stored result row through the update adapter inside a transaction,
 * matching it by subscriberName and type, and returns Unit.
 */
package de.talrato.c24.platform.updatetracker;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateResultCallable implements Callable {
    public final AppUpdateProcessResultEntity entity;
    public final UpdateTrackerDaoImpl dao;

    public UpdateResultCallable(UpdateTrackerDaoImpl updateTrackerDaoImpl, AppUpdateProcessResultEntity appUpdateProcessResultEntity) {
        this.dao = updateTrackerDaoImpl;
        this.entity = appUpdateProcessResultEntity;
    }

    @Override
    public final Object call() {
        UpdateTrackerDaoImpl updateTrackerDaoImpl = this.dao;
        RoomDatabase roomDatabase = updateTrackerDaoImpl.db;
        roomDatabase.beginTransaction();
        try {
            // When no stored row has the entity's key, the update changes nothing and still
            // commits, because the row count from handle is not checked.
            updateTrackerDaoImpl.updateAdapter.handle(this.entity);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
