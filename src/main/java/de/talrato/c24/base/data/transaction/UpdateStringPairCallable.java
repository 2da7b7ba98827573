/*
 * Runs the statement held in the DAO's seenUpdateAdapter field with key at placeholder 1 and value
 * at placeholder 2, inside one transaction, and returns Unit.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateStringPairCallable implements Callable {
    public final TransactionDaoImpl dao;
    public final String key;
    public final String value;

    public UpdateStringPairCallable(TransactionDaoImpl dao, String key, String value) {
        this.dao = dao;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object call() {
        final TransactionDaoImpl dao = this.dao;
        final SharedSQLiteStatement sharedStatement = dao.seenUpdateAdapter;
        final RoomDatabase database = dao.database;
        final SupportSQLiteStatement statement = sharedStatement.acquire();
        statement.bindString(1, this.key);
        // Both are bound with bindString, so the order of the two constructor arguments must match
        // the statement's placeholders; swapping them binds each to the other placeholder.
        statement.bindString(2, this.value);
        try {
            database.beginTransaction();
            try {
                // A throw here skips setTransactionSuccessful, so endTransaction rolls back and
                // the statement is still released.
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
