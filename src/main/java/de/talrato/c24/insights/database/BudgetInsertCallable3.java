/*
 * Inserts one budget overview entity through the DAO's insert adapter inside a transaction and
 * returns the new row id. BudgetOverviewDaoImpl.tryInsertOne passes an instance to
 * CoroutinesRoom.execute, which runs call() on Room's executor and resumes the suspended caller
 * with the id.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;

import de.talrato.c24.insights.data.analysis.data.budgets.BudgetOverviewEntity;

import java.util.concurrent.Callable;

public final class BudgetInsertCallable3 implements Callable<Long> {
    public final BudgetOverviewDaoImpl dao;
    public final BudgetOverviewEntity entity;

    public BudgetInsertCallable3(BudgetOverviewDaoImpl budgetOverviewDaoImpl, BudgetOverviewEntity budgetOverviewEntity) {
        this.dao = budgetOverviewDaoImpl;
        this.entity = budgetOverviewEntity;
    }

    @Override
    public final Long call() {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            BudgetOverviewInsertAdapter budgetOverviewInsertAdapter = this.dao.insertAdapter;
            long itemId = budgetOverviewInsertAdapter.insertAndReturnId(this.entity);
            // This line runs only after the insert returns. If the insert throws, the finally
            // block's endTransaction rolls the write back and the exception reaches the caller.
            roomDatabase.setTransactionSuccessful();
            return Long.valueOf(itemId);
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
