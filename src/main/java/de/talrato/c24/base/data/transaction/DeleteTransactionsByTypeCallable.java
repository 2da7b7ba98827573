/*
 * Runs the DAO's shared deleteOldStatement with the given type bound as its single parameter,
 * inside one database transaction, and returns Unit.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteTransactionsByTypeCallable implements Callable {
    public final TransactionDao2 dao;
    public final int transactionType;

    public DeleteTransactionsByTypeCallable(TransactionDao2 transactionDao2, int type) {
        this.dao = transactionDao2;
        this.transactionType = type;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement deleteOldStatement = this.dao.deleteOldStatement;
        RoomDatabase database = this.dao.database;
        // The int type is widened to long because SQLite binds integers as 64-bit values. The
        // borrowed statement returns to its holder in the outer finally, after the transaction has
        // ended.
        SupportSQLiteStatement statement = deleteOldStatement.acquire();
        statement.bindLong(1, (long) this.transactionType);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteOldStatement.release(statement);
        }
    }
}
