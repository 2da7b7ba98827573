/*
 * Overwrites one stored customer balance through the update adapter inside an explicit Room
 * transaction, for CustomerBalanceDaoImpl.fallbackInsertOne.
 */
package de.talrato.c24.base.data.banking.customerbalance;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteBalanceCallable implements Callable {
    public final CustomerBalanceDaoImpl dao;
    public final CustomerBalanceEntity entity;

    public DeleteBalanceCallable(CustomerBalanceDaoImpl customerBalanceDaoImpl, CustomerBalanceEntity customerBalanceEntity) {
        this.dao = customerBalanceDaoImpl;
        this.entity = customerBalanceEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CustomerBalanceDaoImpl customerBalanceDaoImpl = this.dao;
        RoomDatabase database = customerBalanceDaoImpl.database;
        database.beginTransaction();
        try {
            customerBalanceDaoImpl.updateAdapter.handle(this.entity);
            // Reached only if handle returns normally; an exception skips it, so endTransaction
            // rolls back.
            database.setTransactionSuccessful();
            // The affected-row count from handle is dropped, and callers get Unit.
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
