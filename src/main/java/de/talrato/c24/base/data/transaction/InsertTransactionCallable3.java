/*
 * Inserts one account-detail transaction through TransactionDao2's insertAdapter inside a database
 * transaction and returns the new row id. TransactionDao2.tryInsertOne creates it and runs it with
 * CoroutinesRoom.execute, and it takes the database and adapter from that DAO's fields.
 */
package de.talrato.c24.base.data.transaction;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

@SuppressWarnings("all")
public final class InsertTransactionCallable3 implements Callable<Long> {
    public final TransactionDao2 dao;

    public final AccountDetailTransactionEntity transaction;

    public InsertTransactionCallable3(TransactionDao2 dao, AccountDetailTransactionEntity transaction) {
        this.dao = dao;
        this.transaction = transaction;
    }

    @Override
    public Long call() throws Exception {
        final RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            Long _result = dao.insertAdapter.insertAndReturnId(transaction);
            // Only reached after the insert succeeds. An exception from insertAndReturnId skips
            // this line, so endTransaction rolls the insert back and the exception propagates to
            // the caller.
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }
}
