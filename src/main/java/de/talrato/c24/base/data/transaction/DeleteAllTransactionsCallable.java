/*
 * Runs the DAO's shared delete-all statement inside one database transaction and returns Kotlin's
 * Unit, so Kotlin callers get a typed result.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteAllTransactionsCallable implements Callable {
    public final TransactionDao2 dao;

    public DeleteAllTransactionsCallable(TransactionDao2 transactionDao2) {
        this.dao = transactionDao2;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement deleteAllStatement = this.dao.deleteAllStatement;
        RoomDatabase database = this.dao.database;
        // The statement is borrowed from Room's shared holder. The outer finally gives it back
        // even when the delete or the transaction throws. It runs after endTransaction.
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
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
            deleteAllStatement.release(statement);
        }
    }
}
