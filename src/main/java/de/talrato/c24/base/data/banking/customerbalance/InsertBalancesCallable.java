/*
 * Inserts a list of customer balances in one Room transaction and returns their row ids, for
 * CustomerBalanceDaoImpl.tryInsertAll.
 */
package de.talrato.c24.base.data.banking.customerbalance;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertBalancesCallable implements Callable {
    public final CustomerBalanceDaoImpl dao;
    public final List a;

    public InsertBalancesCallable(CustomerBalanceDaoImpl customerBalanceDaoImpl, List list) {
        this.dao = customerBalanceDaoImpl;
        this.a = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CustomerBalanceDaoImpl customerBalanceDaoImpl = this.dao;
        RoomDatabase database = customerBalanceDaoImpl.database;
        database.beginTransaction();
        try {
            // Holds one id per entity in list order, with -1 for each ignored row; an exception
            // leaves setTransactionSuccessful uncalled, so the whole batch rolls back.
            List<Long> insertAndReturnIdsList = customerBalanceDaoImpl.insertAdapter.insertAndReturnIdsList(this.a);
            database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            database.endTransaction();
        }
    }
}
