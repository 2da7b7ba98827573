/*
 * Binds two strings to three placeholders of a shared statement from the DAO, runs it inside a
 * transaction and returns Unit.
 */
package de.talrato.c24.base.data.banking.transactiondetail;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateTwoStringsCallable implements Callable {
    public final TransactionDetailDaoImpl db;

    public final String first;

    public final String second;

    public UpdateTwoStringsCallable(final TransactionDetailDaoImpl db, final String first,
                             final String second) {
        this.db = db;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        final SupportSQLiteStatement _stmt = this.db.__upsertionAdapterOfTransactionDetailEntity.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, this.first);
        _argIndex = 2;
        // second is bound twice, at 2 and 3, so first "a" and second "b" run the statement with
        // (a, b, b).
        _stmt.bindString(_argIndex, this.second);
        _argIndex = 3;
        _stmt.bindString(_argIndex, this.second);
        try {
            this.db.database.beginTransaction();
            try {
                // If the update throws, setTransactionSuccessful is skipped, endTransaction rolls
                // back and the outer finally still releases the statement.
                _stmt.executeUpdateDelete();
                this.db.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this.db.database.endTransaction();
            }
        } finally {
            this.db.__upsertionAdapterOfTransactionDetailEntity.release(_stmt);
        }
    }
}
