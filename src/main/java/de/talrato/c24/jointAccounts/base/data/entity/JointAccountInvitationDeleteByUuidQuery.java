/*
 * Holds the reusable DELETE statement that removes one invitation, matched by its uuid.
 */
package de.talrato.c24.jointAccounts.base.data.entity;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class JointAccountInvitationDeleteByUuidQuery extends SharedSQLiteStatement {

    public JointAccountInvitationDeleteByUuidQuery(JointAccountInvitationDaoImpl jointAccountInvitationDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // deleteByUuid binds the uuid to this single ? at index 1 before each run.
        return "DELETE FROM joint_account_invitation WHERE invitation_uuid =?";
    }
}
