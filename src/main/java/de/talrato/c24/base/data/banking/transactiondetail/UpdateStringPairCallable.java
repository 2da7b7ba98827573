/*
 * Binds two strings to a shared statement from the DAO, runs it once inside a transaction and
 * returns Unit.
 */
package de.talrato.c24.base.data.banking.transactiondetail;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateStringPairCallable implements Callable {
    public final TransactionDetailDaoImpl db;

    public final String first;

    public final String second;

    public UpdateStringPairCallable(final TransactionDetailDaoImpl db, final String first,
                             final String second) {
        this.db = db;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        final SupportSQLiteStatement _stmt = this.db.__upsertionAdapterOfTransactionDetailEntity_2.acquire();
        int _argIndex = 1;
        // first fills placeholder 1 and second placeholder 2; for first "a" and second "b" the
        // statement runs with (a, b).
        _stmt.bindString(_argIndex, this.first);
        _argIndex = 2;
        _stmt.bindString(_argIndex, this.second);
        try {
            this.db.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.db.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this.db.database.endTransaction();
            }
        } finally {
            // Given back to its holder in the outer finally, after the transaction has ended, even
            // when the update throws.
            this.db.__upsertionAdapterOfTransactionDetailEntity_2.release(_stmt);
        }
    }
}
