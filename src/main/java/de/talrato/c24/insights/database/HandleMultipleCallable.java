/*
 * Passes a list to VerticalsOverviewDaoImpl's update adapter in one Room transaction. If
 * handleMultiple throws, setTransactionSuccessful is skipped, and endTransaction in the finally
 * rolls back every change from the list.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HandleMultipleCallable implements Callable {
    public final VerticalsOverviewDaoImpl dao;
    public final List items;

    public HandleMultipleCallable(VerticalsOverviewDaoImpl verticalsOverviewDaoImpl, List list) {
        dao = verticalsOverviewDaoImpl;
        items = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabase = dao.database;
        roomDatabase.beginTransaction();
        try {
            dao.updateAdapter.handleMultiple(items);
            roomDatabase.setTransactionSuccessful();
            // Kotlin's Unit is returned because the callable has no real result.
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
