/*
 * Inserts one entity inside a transaction for tryInsertOne and returns the new row id as a Long.
 */
package de.talrato.c24.base.data.banking.directdebit.data;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertCallable implements Callable {
    public final DirectDebitDaoImpl dao;
    public final DirectDebitTransactionEntity transaction;

    public InsertCallable(DirectDebitDaoImpl directDebitDaoImpl, DirectDebitTransactionEntity directDebitTransactionEntity) {
        this.dao = directDebitDaoImpl;
        this.transaction = directDebitTransactionEntity;
    }

    @Override
    public final Object call() {
        DirectDebitDaoImpl dao = this.dao;
        RoomDatabase db = dao.__db;
        db.beginTransaction();
        Long id;
        try {
            // The id is -1 when OR IGNORE skipped the row because of a conflict;
            // setTransactionSuccessful is reached only if this call returns normally.
            id = dao._insertAdapterOfDirectDebitTransactionEntity.insertAndReturnId(this.transaction);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return id;
    }
}
