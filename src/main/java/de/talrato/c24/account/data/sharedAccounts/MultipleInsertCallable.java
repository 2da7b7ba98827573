/*
 * Applies the DAO's update adapter to a whole list of invitation entities inside one Room
 * transaction, returning Unit so a Kotlin caller can use the callable for a suspend call.
 */
package de.talrato.c24.account.data.sharedAccounts;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The DAO implementation whose __db and updateAdapter are used; the entities are passed to the
 * adapter as given.
 */
public final class MultipleInsertCallable implements Callable {
    public final SharedAccountInvitationDaoImpl database;
    public final List entities;

    public MultipleInsertCallable(SharedAccountInvitationDaoImpl sharedAccountInvitationDaoImpl, List list) {
        this.database = sharedAccountInvitationDaoImpl;
        this.entities = list;
    }

    @Override
    public final Object call() {
        SharedAccountInvitationDaoImpl sharedAccountInvitationDaoImpl = this.database;
        RoomDatabase roomDatabase = sharedAccountInvitationDaoImpl.__db;
        // The transaction is marked successful only after handleMultiple returns. If any entity
        // fails, endTransaction in the finally block rolls back every change, so the list is never
        // partly applied.
        roomDatabase.beginTransaction();
        try {
            sharedAccountInvitationDaoImpl.updateAdapter.handleMultiple(this.entities);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
