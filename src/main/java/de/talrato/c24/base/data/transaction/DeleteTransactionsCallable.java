/*
 * Executes the shared statement held in TransactionDaoImpl.seenInsertAdapter inside one database
 * transaction and returns Unit, discarding the affected row count. It follows the same acquire,
 * execute, release order as DeleteTransactionByIdCallable, but binds nothing.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteTransactionsCallable implements Callable<Unit> {
    public final TransactionDaoImpl database;

    public DeleteTransactionsCallable(TransactionDaoImpl transactionDaoImpl) {
        this.database = transactionDaoImpl;
    }

    @Override
    public final Unit call() {
        final SharedSQLiteStatement query = database.seenInsertAdapter;
        final RoomDatabase db = database.database;
        final SupportSQLiteStatement statement = query.acquire();
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without this mark, the endTransaction in finally would roll the change back.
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
