/*
 * Applies a list of recurring-transaction entities through the DAO's update adapter in one write
 * transaction and returns Kotlin's Unit; RecurringTxDao.fallbackInsertAll runs it.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class RecurringTxHandleMultipleCallable implements Callable {
    public final RecurringTxDao dao;
    public final List entities;

    public RecurringTxHandleMultipleCallable(RecurringTxDao recurringTxDao, List list) {
        this.dao = recurringTxDao;
        this.entities = list;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase;
        RoomDatabase roomDatabase2;
        roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            this.dao.updateAdapter.handleMultiple(this.entities);
            // Success is marked only after handleMultiple returns. An exception anywhere in the
            // list therefore rolls back every change made in this call when endTransaction runs.
            RecurringTxHandleMultipleCallable.this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase2 = RecurringTxHandleMultipleCallable.this.dao.database;
            roomDatabase2.endTransaction();
        }
    }
}
