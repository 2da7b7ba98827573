/*
 * Updates one entity by id inside a transaction for fallbackInsertOne and returns Unit.
 */
package de.talrato.c24.base.data.banking.directdebit.data;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateCallable implements Callable {
    public final DirectDebitDaoImpl dao;
    public final DirectDebitTransactionEntity transaction;

    public UpdateCallable(DirectDebitDaoImpl directDebitDaoImpl, DirectDebitTransactionEntity directDebitTransactionEntity) {
        this.dao = directDebitDaoImpl;
        this.transaction = directDebitTransactionEntity;
    }

    @Override
    public final Object call() {
        DirectDebitDaoImpl dao = this.dao;
        RoomDatabase db = dao.__db;
        db.beginTransaction();
        try {
            // The affected-row count from handle is discarded, so a missing row and a successful
            // update look the same to the caller.
            dao._updateAdapterOfDirectDebitTransactionEntity.handle(this.transaction);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
