/*
 * Callable that inserts a list of result rows in one transaction and returns their row ids as a
 * List, one per entity in input order.
 */
package de.talrato.c24.platform.updatetracker;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertResultsCallable implements Callable {
    public final List entities;
    public final UpdateTrackerDaoImpl dao;

    public InsertResultsCallable(UpdateTrackerDaoImpl updateTrackerDaoImpl, List list) {
        this.dao = updateTrackerDaoImpl;
        this.entities = list;
    }

    @Override
    public final Object call() {
        UpdateTrackerDaoImpl updateTrackerDaoImpl = this.dao;
        RoomDatabase roomDatabase = updateTrackerDaoImpl.db;
        roomDatabase.beginTransaction();
        try {
            // All rows commit together: an exception from any insert skips
            // setTransactionSuccessful, so endTransaction rolls back the whole batch.
            List ids = updateTrackerDaoImpl.insertionAdapter.insertAndReturnIdsList(this.entities);
            roomDatabase.setTransactionSuccessful();
            return ids;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
