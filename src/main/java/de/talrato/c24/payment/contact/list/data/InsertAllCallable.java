/*
 * Inserts a whole list through the dao's insert adapter inside one transaction and returns the row
 * ids it reports; if any insert throws, the success mark is skipped and endTransaction rolls back
 * every row of the list.
 */
package de.talrato.c24.payment.contact.list.data;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertAllCallable implements Callable {
    public final ContactTransactionDao2 dao;
    public final List entities;

    public InsertAllCallable(ContactTransactionDao2 contactTransactionDao2, List list) {
        this.dao = contactTransactionDao2;
        this.entities = list;
    }

    @Override
    public final Object call() {
        List<Long> list;
        this.dao.database.beginTransaction();
        try {
            list = this.dao.insertAdapter.insertAndReturnIdsList(this.entities);
            this.dao.database.setTransactionSuccessful();
            return list;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
