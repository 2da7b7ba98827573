/*
 * Inserts a list of user accounts in one transaction and returns the adapter's list of row ids, in
 * the list's order, with -1 for each id that was already stored.
 */
package de.talrato.c24.base.database.user;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertUserAccounts implements Callable<Object> {
    public final UserAccountDaoImpl dao;
    public final List entities;

    public InsertUserAccounts(UserAccountDaoImpl useraccountdaoimpl, List list) {
        this.dao = useraccountdaoimpl;
        this.entities = list;
    }

    @Override
    public final Object call() {
        RoomDatabase roomdatabase = this.dao.__db;
        roomdatabase.beginTransaction();
        try {
            Object obj = this.dao.__insertionAdapterOfUserAccountEntity.insertAndReturnIdsList(this.entities);
            // A failure anywhere in the batch skips this call, so no account from the list is
            // kept.
            roomdatabase.setTransactionSuccessful();
            return obj;
        } finally {
            roomdatabase.endTransaction();
        }
    }
}
