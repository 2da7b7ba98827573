/*
 * Inserts one monthly transaction through CashbackDatabaseImpl's insert adapter inside a database
 * transaction and returns the new row id as a Long.
 */
package de.talrato.c24.account.data.cashback;

import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.transaction.CashbackMonthlyTransactionEntity;

import java.util.concurrent.Callable;

public final class CashbackInsertCallable implements Callable {
    public final CashbackDatabaseImpl database;
    public final CashbackMonthlyTransactionEntity transaction;

    public CashbackInsertCallable(CashbackDatabaseImpl cashbackDatabaseImpl, CashbackMonthlyTransactionEntity cashbackMonthlyTransactionEntity) {
        this.database = cashbackDatabaseImpl;
        this.transaction = cashbackMonthlyTransactionEntity;
    }

    @Override
    public final Object call() {
        CashbackDatabaseImpl cashbackDatabaseImpl = this.database;
        RoomDatabase roomDatabase = cashbackDatabaseImpl.database;
        roomDatabase.beginTransaction();
        try {
            // Because the adapter's statement is INSERT OR IGNORE, a row that conflicts with an
            // existing key is skipped, and Room reports its id as -1.
            Long insertAndReturnId = cashbackDatabaseImpl.insertAdapter.insertAndReturnId(this.transaction);
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
