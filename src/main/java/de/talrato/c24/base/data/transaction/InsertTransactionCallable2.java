/*
 * Hands one account-detail entity to the DAO's deleteAdapter inside a database transaction that
 * commits only when the adapter call returns normally, then returns Unit.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class InsertTransactionCallable2 implements Callable {
    public final TransactionDao2 dao;
    public final AccountDetailTransactionEntity transaction;

    public InsertTransactionCallable2(TransactionDao2 transactionDao2, AccountDetailTransactionEntity accountDetailTransactionEntity) {
        this.dao = transactionDao2;
        this.transaction = accountDetailTransactionEntity;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            // A throw here skips setTransactionSuccessful, so endTransaction rolls the work back.
            this.dao.deleteAdapter.handle(this.transaction);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
