/*
 * This is the Callable behind tryInsertOne: it opens a transaction, inserts one entity through the
 * DAO's INSERT OR IGNORE adapter and returns the row id as a Long. When a constraint conflict
 * makes SQLite skip the row, the id is -1. The transaction still commits, because an ignored row
 * is not an error.
 */
package de.talrato.c24.base.data.categories;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class TransactionCategoryInsertCallable implements Callable {
    public final TransactionCategoryDaoImpl dao;
    public final TransactionCategoryEntity item;

    public TransactionCategoryInsertCallable(TransactionCategoryDaoImpl transactionCategoryDaoImpl, TransactionCategoryEntity transactionCategoryEntity) {
        this.dao = transactionCategoryDaoImpl;
        this.item = transactionCategoryEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        TransactionCategoryDaoImpl transactionCategoryDaoImpl = this.dao;
        RoomDatabase roomDatabase = transactionCategoryDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            long insertAndReturnId = transactionCategoryDaoImpl.insertionAdapter.insertAndReturnId(this.item);
            roomDatabase.setTransactionSuccessful();
            return Long.valueOf(insertAndReturnId);
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
