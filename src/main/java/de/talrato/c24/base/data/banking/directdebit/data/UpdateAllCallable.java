/*
 * Updates a list of entities in one transaction for fallbackInsertAll and returns Unit.
 */
package de.talrato.c24.base.data.banking.directdebit.data;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateAllCallable implements Callable {
    public final DirectDebitDaoImpl dao;
    public final List transactions;

    public UpdateAllCallable(DirectDebitDaoImpl directDebitDaoImpl, List list) {
        this.dao = directDebitDaoImpl;
        this.transactions = list;
    }

    @Override
    public final Object call() {
        DirectDebitDaoImpl dao = this.dao;
        RoomDatabase db = dao.__db;
        db.beginTransaction();
        try {
            // handleMultiple runs the update once per entity; if any one throws, endTransaction
            // rolls back those already applied in this batch.
            dao._updateAdapterOfDirectDebitTransactionEntity.handleMultiple(this.transactions);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
