/*
 * Inserts a list of invitation entities in one transaction and returns their row ids.
 */
package de.talrato.c24.jointAccounts.base.data.entity;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class JointAccountInvitationInsertListCallable implements Callable {
    public final JointAccountInvitationDaoImpl database;
    public final List entities;

    public JointAccountInvitationInsertListCallable(JointAccountInvitationDaoImpl jointAccountInvitationDaoImpl, List list) {
        this.database = jointAccountInvitationDaoImpl;
        this.entities = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        JointAccountInvitationDaoImpl jointAccountInvitationDaoImpl = this.database;
        RoomDatabase roomDatabase = jointAccountInvitationDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            // Returns one id per entity, in list order. A failure on any entity rolls back the
            // whole batch through the catch below.
            List<Long> insertAndReturnIdsList = jointAccountInvitationDaoImpl.insertAdapter.insertAndReturnIdsList(this.entities);
            roomDatabase.setTransactionSuccessful();
            roomDatabase.endTransaction();
            return insertAndReturnIdsList;
        } catch (Throwable th) {
            // Ends the transaction without the success mark, so nothing is committed, and then
            // rethrows.
            roomDatabase.endTransaction();
            throw th;
        }
    }
}
