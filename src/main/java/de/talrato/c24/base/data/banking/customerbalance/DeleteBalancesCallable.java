/*
 * Applies the UPDATE OR ABORT adapter to each entity in a list within one Room transaction, for
 * CustomerBalanceDaoImpl.fallbackInsertAll.
 */
package de.talrato.c24.base.data.banking.customerbalance;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteBalancesCallable implements Callable {
    public final CustomerBalanceDaoImpl dao;
    public final List entities;

    public DeleteBalancesCallable(CustomerBalanceDaoImpl customerBalanceDaoImpl, List list) {
        this.dao = customerBalanceDaoImpl;
        this.entities = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CustomerBalanceDaoImpl customerBalanceDaoImpl = this.dao;
        RoomDatabase database = customerBalanceDaoImpl.database;
        database.beginTransaction();
        try {
            // All updates share this transaction, so one failure rolls back every row already
            // changed; an empty list changes nothing and still returns Unit.
            customerBalanceDaoImpl.updateAdapter.handleMultiple(this.entities);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
