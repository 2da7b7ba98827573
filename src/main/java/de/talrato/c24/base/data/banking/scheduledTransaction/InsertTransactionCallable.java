/*
 * Inserts one scheduled transaction through the DAO's insert adapter inside a database transaction
 * and returns the new row id to the CoroutinesRoom caller.
 */
package de.talrato.c24.base.data.banking.scheduledTransaction;

import java.util.concurrent.Callable;

public final class InsertTransactionCallable implements Callable {
    public final ScheduledTransactionDao2 dao;
    public final ScheduledTransactionEntity2 transaction;

    public InsertTransactionCallable(final ScheduledTransactionDao2 dao, final ScheduledTransactionEntity2 transaction) {
        this.dao = dao;
        this.transaction = transaction;
    }

    @Override
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            // The adapter's SQL is INSERT OR IGNORE, so a conflicting row is skipped without an
            // error and executeInsert reports -1 as its id.
            final Long value = this.dao.__insertAdapterOfScheduledTransactionEntity.insertAndReturnId(this.transaction);
            this.dao.__db.setTransactionSuccessful();
            return value;
        }
        finally {
            this.dao.__db.endTransaction();
        }
    }
}
