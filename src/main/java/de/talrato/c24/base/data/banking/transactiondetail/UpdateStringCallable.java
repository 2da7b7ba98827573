/*
 * Runs the DAO's shared __preparedStmtOfUpdateCategoryId statement with one key bound, inside a
 * transaction, and returns Unit.
 */
package de.talrato.c24.base.data.banking.transactiondetail;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateStringCallable implements Callable {
    public final TransactionDetailDaoImpl db;

    public final String key;

    public UpdateStringCallable(final TransactionDetailDaoImpl db, final String key) {
        this.db = db;
        this.key = key;
    }

    @Override
    public final Object call() {
        final SupportSQLiteStatement _stmt = this.db.__preparedStmtOfUpdateCategoryId.acquire();
        int _argIndex = 1;
        // The key is the only argument, at placeholder 1.
        _stmt.bindString(_argIndex, this.key);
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
            // Released after endTransaction in the outer finally, so the statement goes back to
            // its holder on success or failure.
            this.db.__preparedStmtOfUpdateCategoryId.release(_stmt);
        }
    }
}
