/*
 * Inserts a list of budget overview entities in one transaction and returns their row ids in the
 * list's iteration order. BudgetOverviewDaoImpl.tryInsertAll schedules it through
 * CoroutinesRoom.execute.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class BudgetInsertListCallable implements Callable<List<Long>> {
    public final BudgetOverviewDaoImpl dao;
    public final List items;

    public BudgetInsertListCallable(BudgetOverviewDaoImpl budgetOverviewDaoImpl, List list) {
        this.dao = budgetOverviewDaoImpl;
        this.items = list;
    }

    @Override
    public final List call() {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            BudgetOverviewInsertAdapter budgetOverviewInsertAdapter = this.dao.insertAdapter;
            List<Long> itemIds = (List) budgetOverviewInsertAdapter.insertAndReturnIdsList(this.items);
            // If any insert in the batch throws, this line is skipped and endTransaction discards
            // every row of the batch, so no partial list is kept.
            roomDatabase.setTransactionSuccessful();
            return itemIds;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
