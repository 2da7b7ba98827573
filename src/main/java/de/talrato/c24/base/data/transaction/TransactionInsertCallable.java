/*
 * Inserts one TransactionEntity through the DAO's insert adapter inside a database transaction and
 * returns the new row id as a Long.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class TransactionInsertCallable implements Callable {
    public final TransactionDaoImpl dao;
    public final TransactionEntity transaction;

    public TransactionInsertCallable(TransactionDaoImpl transactionDaoImpl, TransactionEntity transactionEntity2) {
        this.dao = transactionDaoImpl;
        this.transaction = transactionEntity2;
    }

    @Override
    public final Object call() {
        TransactionDaoImpl transactionDaoImpl = this.dao;
        RoomDatabase roomDatabase = transactionDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            long id = transactionDaoImpl.transactionInsertAdapter.insertAndReturnId(this.transaction);
            // The transaction is marked successful only after the insert returns. If the insert
            // throws, endTransaction in the finally rolls it back and the exception propagates to
            // the caller.
            roomDatabase.setTransactionSuccessful();
            return Long.valueOf(id);
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
