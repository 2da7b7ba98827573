/*
 * Hands a single ScheduledTransactionEntity2 to the DAO's update adapter inside a transaction and
 * returns Unit.
 */
package de.talrato.c24.base.data.banking.scheduledTransaction;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HandleTransactionCallable implements Callable {
    public final ScheduledTransactionDao2 dao;
    public final ScheduledTransactionEntity2 entity;

    public HandleTransactionCallable(ScheduledTransactionDao2 scheduledTransactionDaoImpl, ScheduledTransactionEntity2 scheduledTransactionDbEntity) {
        this.dao = scheduledTransactionDaoImpl;
        this.entity = scheduledTransactionDbEntity;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.__db;
        roomDatabase.beginTransaction();
        try {
            // setTransactionSuccessful is reached only if handle returns. If handle throws,
            // endTransaction rolls the change back and the exception propagates to whoever invoked
            // call.
            this.dao.__updateAdapterOfScheduledTransactionEntity.handle(this.entity);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            roomDatabase.endTransaction();
        }
    }
}
