/*
 * Runs a shared prepared statement with a boolean and a key bound to it, inside a transaction, and
 * returns Unit.
 */
package de.talrato.c24.base.data.banking.transactiondetail;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateBooleanCallable implements Callable {
    public final TransactionDetailDaoImpl db;

    public final boolean flag;

    public final String key;

    public UpdateBooleanCallable(final TransactionDetailDaoImpl db, final boolean flag,
                          final String key) {
        this.db = db;
        this.flag = flag;
        this.key = key;
    }

    @Override
    public final Object call() {
        // The statement taken from this DAO holder is given back in the outer finally, after the
        // transaction has ended, whether the update succeeds or throws.
        final SupportSQLiteStatement _stmt = this.db.__upsertionAdapterOfTransactionDetailEntity_1.acquire();
        int _argIndex = 1;
        // The flag is bound as 1 for true or 0 for false.
        final int _tmp = this.flag ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // The same key fills placeholders 2 and 3, so the statement must have three placeholders;
        // key "k" with flag true binds (1, k, k).
        _stmt.bindString(_argIndex, this.key);
        _argIndex = 3;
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
            this.db.__upsertionAdapterOfTransactionDetailEntity_1.release(_stmt);
        }
    }
}
