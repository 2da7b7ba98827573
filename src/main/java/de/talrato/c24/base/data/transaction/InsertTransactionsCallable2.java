/*
 * Hands a list of entities to the DAO's deleteAdapter in one database transaction, so either every
 * item takes effect or, if the adapter throws, none does. The call returns Unit.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertTransactionsCallable2 implements Callable {
    public final TransactionDao2 dao;
    public final List transactions;

    public InsertTransactionsCallable2(TransactionDao2 transactionDao2, List list) {
        this.dao = transactionDao2;
        this.transactions = list;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            // A throw partway through skips the commit, and endTransaction then discards the items
            // already handled.
            this.dao.deleteAdapter.handleMultiple(this.transactions);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
