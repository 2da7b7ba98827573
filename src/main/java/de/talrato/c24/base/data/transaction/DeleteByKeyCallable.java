/*
 * Runs the statement held in the DAO's transactionUpsertAdapter field with the key bound at
 * placeholder 1, inside one transaction, and returns Unit.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByKeyCallable implements Callable {
    public final TransactionDaoImpl dao;
    public final String key;

    public DeleteByKeyCallable(TransactionDaoImpl dao, String key) {
        this.dao = dao;
        this.key = key;
    }

    @Override
    public final Object call() {
        final TransactionDaoImpl dao = this.dao;
        final SharedSQLiteStatement sharedStatement = dao.transactionUpsertAdapter;
        final RoomDatabase database = dao.database;
        final SupportSQLiteStatement statement = sharedStatement.acquire();
        // Binding happens before the transaction starts, and the shared statement is reused across
        // calls, so it is bound again on every call.
        statement.bindString(1, this.key);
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
            // Returns the statement to the shared pool for the next caller, on success and on
            // failure alike.
            sharedStatement.release(statement);
        }
    }
}
