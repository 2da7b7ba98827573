/*
 * This is the Callable behind fallbackInsertAll: inside one transaction it passes the whole list
 * to the update adapter's handleMultiple, which updates each entity's row by id. Any exception
 * skips setTransactionSuccessful, so endTransaction undoes every update from the list. Otherwise
 * it returns Unit and drops the summed row count.
 */
package de.talrato.c24.base.data.categories;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TransactionCategoryDeleteListCallable implements Callable {
    public final TransactionCategoryDaoImpl dao;
    public final List items;

    public TransactionCategoryDeleteListCallable(TransactionCategoryDaoImpl transactionCategoryDaoImpl, List list) {
        this.dao = transactionCategoryDaoImpl;
        this.items = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        TransactionCategoryDaoImpl transactionCategoryDaoImpl = this.dao;
        RoomDatabase roomDatabase = transactionCategoryDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            transactionCategoryDaoImpl.updateAdapter.handleMultiple(this.items);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
