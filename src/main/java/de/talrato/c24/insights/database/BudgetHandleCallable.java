/*
 * Applies the BudgetDatabaseDao update adapter's handle to one budget entity inside an explicit
 * Room transaction.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;

import de.talrato.c24.insights.data.budgets.BudgetEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class BudgetHandleCallable implements Callable {
    public final BudgetDatabaseDao dao;
    public final BudgetEntity entity;

    public BudgetHandleCallable(BudgetDatabaseDao budgetDatabaseDao, BudgetEntity budgetEntity) {
        dao = budgetDatabaseDao;
        entity = budgetEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabase = dao.database;
        // setTransactionSuccessful runs only after handle returns, so if handle throws,
        // endTransaction in the finally rolls the change back.
        roomDatabase.beginTransaction();
        try {
            dao.updateAdapter.handle(entity);
            roomDatabase.setTransactionSuccessful();
            // Kotlin's Unit is returned because the callable has no real result.
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
