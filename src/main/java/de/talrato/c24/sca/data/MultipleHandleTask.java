/*
 * Applies the dao's updateAdapter to a whole list inside one Room transaction and returns Unit for
 * Kotlin callers.
 */
package de.talrato.c24.sca.data;

import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.banking.sca.StrongCustomerAuthenticationEntity;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class MultipleHandleTask implements Callable<Unit> {
    public final StrongCustomerAuthenticationDaoImpl database;
    public final List<StrongCustomerAuthenticationEntity> entities;

    public MultipleHandleTask(StrongCustomerAuthenticationDaoImpl strongCustomerAuthenticationDaoImpl, List<StrongCustomerAuthenticationEntity> list) {
        this.database = strongCustomerAuthenticationDaoImpl;
        this.entities = list;
    }

    @Override
    public Unit call() {
        RoomDatabase roomDatabase = this.database.database;
        // Marking success before endTransaction commits all entities together; if handleMultiple
        // throws, success is never set and endTransaction rolls every change back.
        roomDatabase.beginTransaction();
        try {
            this.database.updateAdapter.handleMultiple(this.entities);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
