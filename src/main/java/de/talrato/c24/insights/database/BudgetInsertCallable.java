/*
 * Inserts one BudgetEntity through the DAO's insert adapter inside a database transaction and
 * returns the result of insertAndReturnId, the new row id, so the insert can be handed to an
 * executor as a Callable.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;

import de.talrato.c24.insights.data.budgets.BudgetEntity;

import java.util.concurrent.Callable;

public final class BudgetInsertCallable implements Callable {
    public final BudgetDatabaseDao dao;
    public final BudgetEntity entity;

    public BudgetInsertCallable(BudgetDatabaseDao budgetDatabaseDao, BudgetEntity budgetEntity) {
        this.dao = budgetDatabaseDao;
        this.entity = budgetEntity;
    }

    @Override
    public final Object call() {
        BudgetDatabaseDao budgetDatabaseDao = this.dao;
        RoomDatabase roomDatabase = budgetDatabaseDao.database;
        // The transaction is committed only if setTransactionSuccessful is reached; if the insert
        // throws, endTransaction in the finally block rolls it back and the exception reaches the
        // caller.
        roomDatabase.beginTransaction();
        try {
            Object insertAndReturnId = budgetDatabaseDao.insertAdapter.insertAndReturnId(this.entity);
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
