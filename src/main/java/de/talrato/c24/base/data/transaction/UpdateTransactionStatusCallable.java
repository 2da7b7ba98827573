/*
 * Runs the shared statement held in TransactionDaoImpl.seenDeleteAdapter with three string
 * bindings inside a transaction and returns Unit. Parameter 1 receives firstKey, and parameters 2
 * and 3 both receive secondKey. The statement is acquired before the transaction and released in
 * the outer finally, so it returns to the pool even when execution throws.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateTransactionStatusCallable implements Callable<Unit> {
    public final TransactionDaoImpl database;

    public final String firstKey;

    public final String secondKey;

    public UpdateTransactionStatusCallable(TransactionDaoImpl transactionDaoImpl,
            String firstKey, String secondKey) {
        this.database = transactionDaoImpl;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
    }

    @Override
    public final Unit call() {
        final SharedSQLiteStatement query = database.seenDeleteAdapter;
        final RoomDatabase db = database.database;
        final SupportSQLiteStatement statement = query.acquire();
        statement.bindString(1, firstKey);
        // The post-increments bind index 2 and then index 3, leaving i at 4, which is not used
        // afterwards.
        int i = 2;
        statement.bindString(i++, secondKey);
        statement.bindString(i++, secondKey);
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without this mark, the endTransaction in finally would roll back the change.
                db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                db.endTransaction();
            }
        } finally {
            query.release(statement);
        }
    }
}
