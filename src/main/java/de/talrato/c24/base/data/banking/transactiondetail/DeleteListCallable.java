/*
 * Passes a list of detail entities to the DAO's update adapter in one transaction, so the whole
 * list commits or none of it does, and returns Unit.
 */
package de.talrato.c24.base.data.banking.transactiondetail;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteListCallable implements Callable {
    public final TransactionDetailDaoImpl db;

    public final List details;

    public DeleteListCallable(final TransactionDetailDaoImpl db, final List details) {
        this.db = db;
        this.details = details;
    }

    @Override
    public final Object call() {
        this.db.database.beginTransaction();
        try {
            // Whatever handleMultiple returns is discarded in favour of Unit.
            this.db.__updateAdapterOfTransactionDetailEntity.handleMultiple(this.details);
            this.db.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.db.database.endTransaction();
        }
    }
}
