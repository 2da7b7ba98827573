/*
 * Runs the DAO's shared deleteTransactionsQuery statement, with no arguments bound, inside one
 * database transaction, and returns Unit so Kotlin callers get a value.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllCallable implements Callable {
    public final PocketDetailTransactionDao dao;

    public DeleteAllCallable(PocketDetailTransactionDao dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        final PocketDetailTransactionDao dao = this.dao;
        final SharedSQLiteStatement sharedStatement = dao.deleteTransactionsQuery;
        final RoomDatabase database = dao.database;
        // The statement is acquired once from the shared pool and must go back through release in
        // the outer finally, which runs even if beginTransaction fails.
        final SupportSQLiteStatement statement = sharedStatement.acquire();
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
            sharedStatement.release(statement);
        }
    }
}
