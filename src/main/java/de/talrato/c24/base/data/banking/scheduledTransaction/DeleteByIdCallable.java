/*
 * Runs the DAO's delete-by-id prepared statement for one id inside a transaction and returns Unit.
 */
package de.talrato.c24.base.data.banking.scheduledTransaction;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByIdCallable implements Callable {
    public final ScheduledTransactionDao2 dao;
    public final String id;

    public DeleteByIdCallable(ScheduledTransactionDao2 scheduledTransactionDaoImpl, String id) {
        this.dao = scheduledTransactionDaoImpl;
        this.id = id;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.__db;
        Unit unit;
        SupportSQLiteStatement statement = this.dao.__preparedStmtOfDeleteById.acquire();
        // The id fills placeholder 1, the only value bound here, and it is bound before the
        // transaction begins.
        statement.bindString(1, this.id);
        // If the statement throws, setTransactionSuccessful is skipped, so endTransaction rolls
        // back. The outer finally still returns the statement to its pool.
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                unit = Unit.INSTANCE;
            }
            finally {
                database.endTransaction();
            }
        }
        finally {
            this.dao.__preparedStmtOfDeleteById.release(statement);
        }
        return unit;
    }
}
