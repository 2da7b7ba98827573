/*
 * Writes one budget overview entity through the DAO's update adapter inside a transaction and
 * returns Unit, which is what a Kotlin suspend caller of a void write expects.
 * BudgetOverviewDaoImpl.fallbackInsertOne runs it through CoroutinesRoom.execute.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;

import de.talrato.c24.insights.data.analysis.data.budgets.BudgetOverviewEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class BudgetUpdateCallable implements Callable<Unit> {
    public final BudgetOverviewDaoImpl dao;
    public final BudgetOverviewEntity entity;

    public BudgetUpdateCallable(BudgetOverviewDaoImpl budgetOverviewDaoImpl, BudgetOverviewEntity budgetOverviewEntity) {
        this.dao = budgetOverviewDaoImpl;
        this.entity = budgetOverviewEntity;
    }

    @Override
    public final Unit call() {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            BudgetOverviewUpdateAdapter budgetOverviewUpdateAdapter = this.dao.updateAdapter;
            // Updates the row that matches the entity's key. The row count that handle returns is
            // not passed on, so the caller cannot tell whether any row matched.
            budgetOverviewUpdateAdapter.handle(this.entity);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
