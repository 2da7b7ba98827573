/*
 * This is the Callable behind fallbackInsertOne: inside its own transaction it passes one entity
 * to the DAO's update adapter, which overwrites the row with the same id. If handle throws,
 * setTransactionSuccessful is skipped and endTransaction rolls the change back. The row count that
 * handle returns is dropped in favour of Unit.
 */
package de.talrato.c24.base.data.categories;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TransactionCategoryDeleteCallable implements Callable {
    public final TransactionCategoryDaoImpl dao;
    public final TransactionCategoryEntity item;

    public TransactionCategoryDeleteCallable(TransactionCategoryDaoImpl transactionCategoryDaoImpl, TransactionCategoryEntity transactionCategoryEntity) {
        this.dao = transactionCategoryDaoImpl;
        this.item = transactionCategoryEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        TransactionCategoryDaoImpl transactionCategoryDaoImpl = this.dao;
        RoomDatabase roomDatabase = transactionCategoryDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            transactionCategoryDaoImpl.updateAdapter.handle(this.item);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
