/*
 * This is the Callable behind tryInsertAll: inside one transaction it inserts each entity through
 * the INSERT OR IGNORE adapter and returns the row ids as a List in input order. Skipped rows
 * appear as -1 entries. Only an exception rolls back the rows inserted before it.
 */
package de.talrato.c24.base.data.categories;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class TransactionCategoryInsertListCallable implements Callable {
    public final TransactionCategoryDaoImpl dao;
    public final List items;

    public TransactionCategoryInsertListCallable(TransactionCategoryDaoImpl transactionCategoryDaoImpl, List list) {
        this.dao = transactionCategoryDaoImpl;
        this.items = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        TransactionCategoryDaoImpl transactionCategoryDaoImpl = this.dao;
        RoomDatabase roomDatabase = transactionCategoryDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            List insertAndReturnIdsList = transactionCategoryDaoImpl.insertionAdapter.insertAndReturnIdsList(this.items);
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
