/*
 * Inserts one TransactionDetailEntity through the DAO's insertion adapter inside a database
 * transaction and returns the row id that the adapter reports.
 */
package de.talrato.c24.base.data.banking.transactiondetail;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertTransactionDetailCallable implements Callable<Long> {
    public final TransactionDetailEntity entity;

    public final TransactionDetailDaoImpl dao;

    public InsertTransactionDetailCallable(TransactionDetailDaoImpl transactionDetailDaoImpl, TransactionDetailEntity transactionDetailEntity) {
        this.dao = transactionDetailDaoImpl;
        this.entity = transactionDetailEntity;
    }

    @Override
    public Long call() {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            // If the insert throws, endTransaction in finally runs without the success mark, so
            // the transaction rolls back and no id is returned.
            Long insertAndReturnId = this.dao.__insertionAdapterOfTransactionDetailEntity.insertAndReturnId(this.entity);
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
