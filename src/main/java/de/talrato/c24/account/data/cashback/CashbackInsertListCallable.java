/*
 * Inserts a list of monthly transactions through the insert adapter in one database transaction
 * and returns their row ids in input order.
 */
package de.talrato.c24.account.data.cashback;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class CashbackInsertListCallable implements Callable {
    public final CashbackDatabaseImpl database;
    public final List transactions;

    public CashbackInsertListCallable(CashbackDatabaseImpl cashbackDatabaseImpl, List list) {
        this.database = cashbackDatabaseImpl;
        this.transactions = list;
    }

    @Override
    public final Object call() {
        CashbackDatabaseImpl cashbackDatabaseImpl = this.database;
        RoomDatabase roomDatabase = cashbackDatabaseImpl.database;
        roomDatabase.beginTransaction();
        try {
            // The ids map one to one onto the list, with -1 for rows skipped by INSERT OR IGNORE;
            // an exception leaves the whole batch uncommitted.
            List<Long> insertAndReturnIdsList = cashbackDatabaseImpl.insertAdapter.insertAndReturnIdsList(this.transactions);
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
