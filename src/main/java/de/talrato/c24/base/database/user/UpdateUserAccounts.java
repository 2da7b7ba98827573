/*
 * Runs the update adapter over a list of user accounts within one transaction and resolves to
 * Unit.
 */
package de.talrato.c24.base.database.user;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateUserAccounts implements Callable<Object> {
    public final UserAccountDaoImpl dao;
    public final List entities;

    public UpdateUserAccounts(UserAccountDaoImpl useraccountdaoimpl, List list) {
        this.dao = useraccountdaoimpl;
        this.entities = list;
    }

    @Override
    public final Object call() {
        RoomDatabase roomdatabase = this.dao.__db;
        roomdatabase.beginTransaction();
        try {
            // handleMultiple updates each entity in turn. If one throws, the rows already updated
            // are rolled back together with the rest.
            this.dao.__updateAdapterOfUserAccountEntity.handleMultiple(this.entities);
            roomdatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomdatabase.endTransaction();
        }
    }
}
