/*
 * Inserts one user account through the DAO's INSERT OR IGNORE adapter inside a transaction, and
 * returns the row id, which is -1 when that id is already stored.
 */
package de.talrato.c24.base.database.user;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertUserAccount implements Callable<Object> {
    public final UserAccountDaoImpl dao;
    public final UserAccountEntity entity;

    public InsertUserAccount(UserAccountDaoImpl useraccountdaoimpl, UserAccountEntity useraccountentity) {
        this.dao = useraccountdaoimpl;
        this.entity = useraccountentity;
    }

    @Override
    public final Object call() {
        RoomDatabase roomdatabase = this.dao.__db;
        roomdatabase.beginTransaction();
        try {
            Object obj = this.dao.__insertionAdapterOfUserAccountEntity.insertAndReturnId(this.entity);
            // The commit happens only when the insert returns normally; otherwise the finally
            // block ends the transaction without it and the change is rolled back.
            roomdatabase.setTransactionSuccessful();
            return obj;
        } finally {
            roomdatabase.endTransaction();
        }
    }
}
