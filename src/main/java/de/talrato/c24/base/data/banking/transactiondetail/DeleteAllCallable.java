package de.talrato.c24.base.data.banking.transactiondetail;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllCallable implements Callable {
    public final TransactionDetailDaoImpl db;

    public DeleteAllCallable(final TransactionDetailDaoImpl db) {
        this.db = db;
    }

    @Override
    public final Object call() {
        // Acquired before the transaction and released in the outer finally, so the statement goes
        // back to the adapter even if the transaction throws.
        final SupportSQLiteStatement _stmt = this.db.__updateAdapterOfTransactionDetailEntity.acquire();
        try {
            this.db.database.beginTransaction();
            try {
                // No arguments are bound, and the returned row count is ignored.
                _stmt.executeUpdateDelete();
                this.db.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this.db.database.endTransaction();
            }
        } finally {
            this.db.__updateAdapterOfTransactionDetailEntity.release(_stmt);
        }
    }
}
