/*
 * When CoroutinesRoom.execute calls it, inserts one invitation entity in its own transaction and
 * returns the new row id.
 */
package de.talrato.c24.jointAccounts.base.data.entity;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import de.talrato.c24.base.data.account.jointAccount.JointAccountInvitationEntity;

public final class JointAccountInvitationInsertCallable implements Callable {
    public final JointAccountInvitationDaoImpl database;
    public final JointAccountInvitationEntity entity;

    public JointAccountInvitationInsertCallable(JointAccountInvitationDaoImpl jointAccountInvitationDaoImpl, JointAccountInvitationEntity jointAccountInvitationEntity) {
        this.database = jointAccountInvitationDaoImpl;
        this.entity = jointAccountInvitationEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        JointAccountInvitationDaoImpl jointAccountInvitationDaoImpl = this.database;
        RoomDatabase roomDatabase = jointAccountInvitationDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            // Room's insert adapter returns the SQLite row id of the inserted row.
            Long insertAndReturnId = jointAccountInvitationDaoImpl.insertAdapter.insertAndReturnId(this.entity);
            roomDatabase.setTransactionSuccessful();
            // The transaction is marked successful before it ends, so the insert is committed.
            roomDatabase.endTransaction();
            return insertAndReturnId;
        } catch (Throwable th) {
            // Ending without the success mark rolls the insert back. The error is then rethrown to
            // the suspended caller.
            roomDatabase.endTransaction();
            throw th;
        }
    }
}
