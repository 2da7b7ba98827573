/*
 * Inserts a list of scheduled transactions through the DAO's insert adapter inside one database
 * transaction and returns their row ids.
 */
package de.talrato.c24.base.data.banking.scheduledTransaction;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertTransactionsCallable implements Callable {
    public final ScheduledTransactionDao2 dao;
    public final List transactions;

    public InsertTransactionsCallable(final ScheduledTransactionDao2 dao, final List transactions) {
        this.dao = dao;
        this.transactions = transactions;
    }

    @Override
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            // The ids come back in input order, one per entity. Rows skipped by INSERT OR IGNORE
            // appear as -1, and a thrown error rolls back every insert in the batch.
            final List insertAndReturnIdsList = this.dao.__insertAdapterOfScheduledTransactionEntity.insertAndReturnIdsList(this.transactions);
            this.dao.__db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        }
        finally {
            this.dao.__db.endTransaction();
        }
    }
}
