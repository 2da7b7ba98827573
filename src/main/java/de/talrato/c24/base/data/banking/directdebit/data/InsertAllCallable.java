/*
 * Inserts a list of entities in one transaction for tryInsertAll and returns the row ids in list
 * order.
 */
package de.talrato.c24.base.data.banking.directdebit.data;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertAllCallable implements Callable {
    public final DirectDebitDaoImpl dao;
    public final List transactions;

    public InsertAllCallable(DirectDebitDaoImpl directDebitDaoImpl, List list) {
        this.dao = directDebitDaoImpl;
        this.transactions = list;
    }

    @Override
    public final Object call() {
        DirectDebitDaoImpl dao = this.dao;
        RoomDatabase db = dao.__db;
        db.beginTransaction();
        List<Long> ids;
        try {
            // An entity skipped by OR IGNORE shows up as -1 in the list; if any bind throws,
            // endTransaction rolls back every row of the batch.
            ids = dao._insertAdapterOfDirectDebitTransactionEntity.insertAndReturnIdsList(this.transactions);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return ids;
    }
}
