/*
 * Applies the DAO's update adapter to one invitation entity inside a Room transaction, returning
 * Unit for a Kotlin caller.
 */
package de.talrato.c24.account.data.sharedAccounts;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SingleInsertCallable implements Callable {
    public final SharedAccountInvitationDaoImpl database;
    public final SharedAccountInvitationEntity entity;

    public SingleInsertCallable(SharedAccountInvitationDaoImpl sharedAccountInvitationDaoImpl, SharedAccountInvitationEntity sharedAccountInvitationEntity) {
        this.database = sharedAccountInvitationDaoImpl;
        this.entity = sharedAccountInvitationEntity;
    }

    @Override
    public final Object call() {
        SharedAccountInvitationDaoImpl sharedAccountInvitationDaoImpl = this.database;
        RoomDatabase roomDatabase = sharedAccountInvitationDaoImpl.__db;
        // setTransactionSuccessful runs only if handle returns normally. If it throws,
        // endTransaction in the finally block rolls the change back, and the exception reaches the
        // caller.
        roomDatabase.beginTransaction();
        try {
            sharedAccountInvitationDaoImpl.updateAdapter.handle(this.entity);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
