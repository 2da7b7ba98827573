/*
 * Callable that applies the update adapter to every entity in a list within a single transaction
 * and returns Unit once all of the updates commit.
 */
package de.talrato.c24.platform.updatetracker;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateResultsCallable implements Callable {
    public final List entities;
    public final UpdateTrackerDaoImpl dao;

    public UpdateResultsCallable(UpdateTrackerDaoImpl updateTrackerDaoImpl, List list) {
        this.dao = updateTrackerDaoImpl;
        this.entities = list;
    }

    @Override
    public final Object call() {
        UpdateTrackerDaoImpl updateTrackerDaoImpl = this.dao;
        RoomDatabase roomDatabase = updateTrackerDaoImpl.db;
        roomDatabase.beginTransaction();
        try {
            // handleMultiple runs the UPDATE once per entity, so an abort on any one of them rolls
            // back the updates already made in this batch.
            updateTrackerDaoImpl.updateAdapter.handleMultiple(this.entities);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
