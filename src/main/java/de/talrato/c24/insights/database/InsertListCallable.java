/*
 * Inserts a list of entities through the BudgetDatabaseDao insert adapter in one Room transaction
 * and returns their row ids as a List.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertListCallable implements Callable {
    public final BudgetDatabaseDao dao;
    public final List entities;

    public InsertListCallable(BudgetDatabaseDao budgetDatabaseDao, List list) {
        dao = budgetDatabaseDao;
        entities = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabase = dao.database;
        roomDatabase.beginTransaction();
        try {
            // If any insert throws, the transaction is not marked successful and rolls back, so no
            // entity from the list is kept.
            List<Long> ids = dao.insertAdapter.insertAndReturnIdsList(entities);
            roomDatabase.setTransactionSuccessful();
            return ids;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
