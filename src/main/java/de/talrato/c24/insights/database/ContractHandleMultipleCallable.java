/*
 * Runs handleMultiple on the BudgetDatabaseDao update adapter for a whole list inside one Room
 * transaction, so either all rows change together or none do when it throws.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ContractHandleMultipleCallable implements Callable {
    public final BudgetDatabaseDao dao;
    public final List entities;

    public ContractHandleMultipleCallable(BudgetDatabaseDao budgetDatabaseDao, List list) {
        dao = budgetDatabaseDao;
        entities = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabase = dao.database;
        roomDatabase.beginTransaction();
        try {
            dao.updateAdapter.handleMultiple(entities);
            roomDatabase.setTransactionSuccessful();
            // Kotlin's Unit is returned so coroutine callers receive a value for a call that has
            // no real result.
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
