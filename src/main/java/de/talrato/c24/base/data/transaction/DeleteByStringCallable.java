/*
 * Runs the DAO's shared clearStatement with the key string bound at placeholder 1, inside one
 * transaction, and returns Unit.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByStringCallable implements Callable {
    public final PocketDetailTransactionDao dao;
    public final String key;

    public DeleteByStringCallable(PocketDetailTransactionDao dao, String key) {
        this.dao = dao;
        this.key = key;
    }

    @Override
    public final Object call() {
        final PocketDetailTransactionDao dao = this.dao;
        final SharedSQLiteStatement sharedStatement = dao.clearStatement;
        final RoomDatabase database = dao.database;
        final SupportSQLiteStatement statement = sharedStatement.acquire();
        statement.bindString(1, this.key);
        try {
            // beginTransaction runs after acquire, so the outer finally must release the statement
            // even when opening the transaction throws.
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                // The update count from executeUpdateDelete is dropped; callers only learn that
                // the call completed.
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }
}
