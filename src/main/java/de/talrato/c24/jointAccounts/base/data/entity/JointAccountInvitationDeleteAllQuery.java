/*
 * Holds the reusable DELETE statement that clears every invitation row. deleteAll acquires, runs
 * and releases it.
 */
package de.talrato.c24.jointAccounts.base.data.entity;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class JointAccountInvitationDeleteAllQuery extends SharedSQLiteStatement {

    /**
     * The DAO argument is not kept; only the database is passed up to the superclass.
     */
    public JointAccountInvitationDeleteAllQuery(JointAccountInvitationDaoImpl jointAccountInvitationDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM joint_account_invitation";
    }
}
