/*
 * Inserts a list of rows through the contract DAO's verticalsOverviewInsertAdapter in one explicit
 * transaction and returns their row ids.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class BudgetInsertCallable2 implements Callable {
    public final ContractEntityDaoImpl dao;
    public final List budgets;

    public BudgetInsertCallable2(ContractEntityDaoImpl dao, List budgets) {
        this.dao = dao;
        this.budgets = budgets;
    }

    @Override
    public final Object call() {
        final RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            // If this insert throws, setTransactionSuccessful is skipped, and endTransaction rolls
            // back every row in the batch.
            final List<Long> insertAndReturnIdsList = dao.verticalsOverviewInsertAdapter.insertAndReturnIdsList(budgets);
            database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        }
        finally {
            database.endTransaction();
        }
    }
}
