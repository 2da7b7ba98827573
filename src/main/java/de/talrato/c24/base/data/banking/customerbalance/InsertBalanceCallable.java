/*
 * Inserts one customer balance with the INSERT OR IGNORE adapter inside a Room transaction and
 * returns its row id, for CustomerBalanceDaoImpl.tryInsertOne.
 */
package de.talrato.c24.base.data.banking.customerbalance;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertBalanceCallable implements Callable {
    public final CustomerBalanceDaoImpl dao;
    public final CustomerBalanceEntity entity;

    public InsertBalanceCallable(CustomerBalanceDaoImpl customerBalanceDaoImpl, CustomerBalanceEntity customerBalanceEntity) {
        this.dao = customerBalanceDaoImpl;
        this.entity = customerBalanceEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CustomerBalanceDaoImpl customerBalanceDaoImpl = this.dao;
        RoomDatabase database = customerBalanceDaoImpl.database;
        database.beginTransaction();
        try {
            // The id is -1 when the conflict clause ignored the row, so a skipped insert is
            // distinguishable from a stored one.
            Long id = customerBalanceDaoImpl.insertAdapter.insertAndReturnId(this.entity);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }
}
