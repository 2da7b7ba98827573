/*
 * Applies the dao's updateAdapter to one entity inside a Room transaction and returns Unit so the
 * result fits a Kotlin caller's Callable.
 */
package de.talrato.c24.sca.data;

import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.banking.sca.StrongCustomerAuthenticationEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SingleHandleTask implements Callable<Unit> {
    public final StrongCustomerAuthenticationDaoImpl database;
    public final StrongCustomerAuthenticationEntity entity;

    public SingleHandleTask(StrongCustomerAuthenticationDaoImpl strongCustomerAuthenticationDaoImpl, StrongCustomerAuthenticationEntity strongCustomerAuthenticationEntity) {
        this.database = strongCustomerAuthenticationDaoImpl;
        this.entity = strongCustomerAuthenticationEntity;
    }

    @Override
    public Unit call() {
        RoomDatabase roomDatabase = this.database.database;
        // The transaction commits only if handle returns normally, because
        // setTransactionSuccessful comes after it; endTransaction in finally runs in both cases.
        roomDatabase.beginTransaction();
        try {
            this.database.updateAdapter.handle(this.entity);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
