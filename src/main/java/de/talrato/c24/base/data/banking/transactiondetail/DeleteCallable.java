/*
 * Passes one detail entity to the DAO's update adapter inside a transaction and returns Unit.
 */
package de.talrato.c24.base.data.banking.transactiondetail;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteCallable implements Callable {
    public final TransactionDetailDaoImpl db;

    public final TransactionDetailEntity detail;

    public DeleteCallable(final TransactionDetailDaoImpl db, final TransactionDetailEntity detail) {
        this.db = db;
        this.detail = detail;
    }

    @Override
    public final Object call() {
        this.db.database.beginTransaction();
        try {
            // Any result from handle is discarded; if it throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back.
            this.db.__updateAdapterOfTransactionDetailEntity.handle(this.detail);
            this.db.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.db.database.endTransaction();
        }
    }
}
