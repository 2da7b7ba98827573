/*
 * Applies a category change when called: it takes the DAO's shared update statement, binds one
 * category and the same key twice, runs it in a database transaction, and returns Unit.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteTransactionByKeyCallable implements Callable {

    public final TransactionDao2 dao;
    public final String category;
    public final String key;

    public DeleteTransactionByKeyCallable(TransactionDao2 transactionDao, String str, String str2) {
        this.dao = transactionDao;
        this.category = str;
        this.key = str2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        TransactionDao2 transactionDao = this.dao;
        SharedSQLiteStatement updateStatement = transactionDao.updateCategoryStatement;
        RoomDatabase roomDatabase = transactionDao.database;
        // acquire hands out the shared compiled statement; the outer finally returns it through
        // release even when the update or the transaction throws.
        SupportSQLiteStatement acquire = updateStatement.acquire();
        acquire.bindString(1, this.category);
        acquire.bindString(2, this.key);
        // The key fills both the second and the third placeholder of the statement.
        acquire.bindString(3, this.key);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // Without this call, endTransaction in the finally block rolls the update back.
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            updateStatement.release(acquire);
        }
    }
}
