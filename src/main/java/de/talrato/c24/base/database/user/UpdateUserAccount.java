/*
 * Updates one user account row, matched by its id, through the DAO's update adapter inside a
 * transaction, and resolves to Unit.
 */
package de.talrato.c24.base.database.user;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateUserAccount implements Callable<Object> {
    public final UserAccountDaoImpl dao;
    public final UserAccountEntity entity;

    public UpdateUserAccount(UserAccountDaoImpl useraccountdaoimpl, UserAccountEntity useraccountentity) {
        this.dao = useraccountdaoimpl;
        this.entity = useraccountentity;
    }

    @Override
    public final Object call() {
        RoomDatabase roomdatabase = this.dao.__db;
        roomdatabase.beginTransaction();
        try {
            // The changed-row count from handle is ignored, so an account whose id is not stored
            // is skipped without any error.
            this.dao.__updateAdapterOfUserAccountEntity.handle(this.entity);
            roomdatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomdatabase.endTransaction();
        }
    }
}
