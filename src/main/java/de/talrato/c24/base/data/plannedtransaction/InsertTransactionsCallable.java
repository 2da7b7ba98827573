/*
 * Inserts a list of planned transactions in one database transaction through the DAO's insert
 * adapter and returns their row ids in list order; tryInsertAll runs it on Room's coroutine
 * executor.
 */
package de.talrato.c24.base.data.plannedtransaction;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertTransactionsCallable implements Callable<List<? extends Long>> {
    public final PlannedTransactionDaoImpl dao;

    public final List transactions;

    public InsertTransactionsCallable(PlannedTransactionDaoImpl dao,
                                      List transactions) {
        this.dao = dao;
        this.transactions = transactions;
    }

    @Override
    public final List<? extends Long> call() {
        PlannedTransactionDaoImpl dao = this.dao;

        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            List<Long> insertAndReturnIdsList =
                dao.insertAdapter.insertAndReturnIdsList(this.transactions);
            // Only reached when every insert succeeded, so a failure part way through rolls back
            // the whole batch in endTransaction.
            database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            database.endTransaction();
        }
    }
}
