/*
 * Runs the DAO's shared updateCategoryQuery with three arguments inside one transaction and
 * returns Unit.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateCategoryCallable implements Callable {
    public final PocketDetailTransactionDao dao;
    public final String key;
    public final String value;

    public UpdateCategoryCallable(PocketDetailTransactionDao dao, String key, String value) {
        this.dao = dao;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object call() {
        final PocketDetailTransactionDao dao = this.dao;
        final SharedSQLiteStatement sharedStatement = dao.updateCategoryQuery;
        final RoomDatabase database = dao.database;
        final SupportSQLiteStatement statement = sharedStatement.acquire();
        // Placeholder 1 gets key, while placeholders 2 and 3 both get value, so a call with key
        // "a" and value "b" binds a, b, b.
        statement.bindString(1, this.key);
        final String value = this.value;
        statement.bindString(2, value);
        statement.bindString(3, value);
        // The outer finally releases the statement back to the shared pool even if the transaction
        // cannot begin or the update throws.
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
