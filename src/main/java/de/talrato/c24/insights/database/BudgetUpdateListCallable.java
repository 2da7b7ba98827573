/*
 * Updates a list of budget overview entities in one transaction and returns Unit.
 * BudgetOverviewDaoImpl.fallbackInsertAll runs it through CoroutinesRoom.execute.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class BudgetUpdateListCallable implements Callable<Unit> {
    public final BudgetOverviewDaoImpl dao;
    public final List items;

    public BudgetUpdateListCallable(BudgetOverviewDaoImpl budgetOverviewDaoImpl, List list) {
        this.dao = budgetOverviewDaoImpl;
        this.items = list;
    }

    @Override
    public final Unit call() {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            BudgetOverviewUpdateAdapter budgetOverviewUpdateAdapter = this.dao.updateAdapter;
            // Each entity is updated in turn. An exception from any of them skips
            // setTransactionSuccessful, so endTransaction also rolls back the updates that already
            // ran.
            budgetOverviewUpdateAdapter.handleMultiple(this.items);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
