/*
 * Passes a list of entities to the DAO's update adapter inside one transaction and returns Unit.
 */
package de.talrato.c24.base.data.banking.scheduledTransaction;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HandleMultipleCallable implements Callable {
    public final ScheduledTransactionDao2 dao;
    public final List entities;

    public HandleMultipleCallable(ScheduledTransactionDao2 scheduledTransactionDaoImpl, List list) {
        this.dao = scheduledTransactionDaoImpl;
        this.entities = list;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.__db;
        roomDatabase.beginTransaction();
        try {
            // The whole list is written under one transaction, so an exception for any entity
            // rolls back the entire batch and propagates out of call.
            this.dao.__updateAdapterOfScheduledTransactionEntity.handleMultiple(this.entities);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            roomDatabase.endTransaction();
        }
    }
}
