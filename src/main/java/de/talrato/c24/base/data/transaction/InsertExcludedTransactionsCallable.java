/*
 * Inserts a list of excluded-transaction entities in one transaction through
 * insertAndReturnIdsList and returns their row ids in list order.
 * ExcludedTransactionDaoImpl.tryInsertAll runs this callable. An exception before
 * setTransactionSuccessful rolls back every insert in the batch.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertExcludedTransactionsCallable implements Callable<List<Long>> {
    public final ExcludedTransactionDaoImpl dao;

    public final List entities;

    public InsertExcludedTransactionsCallable(ExcludedTransactionDaoImpl excludedTransactionDaoImpl,
            List transactionEntity) {
        this.dao = excludedTransactionDaoImpl;
        this.entities = transactionEntity;
    }

    @Override
    public final List<Long> call() {
        RoomDatabase db = dao.database;
        db.beginTransaction();
        try {
            List<Long> ids = dao.insertAdapter.insertAndReturnIdsList(entities);
            db.setTransactionSuccessful();
            return ids;
        } finally {
            db.endTransaction();
        }
    }
}
