/*
 * Holds the SQL that deletes the invitation row or rows whose uuid matches parameter 1, compiled
 * once by the SharedSQLiteStatement base and reused across calls.
 */
package de.talrato.c24.account.data.sharedAccounts;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByUuidQuery extends SharedSQLiteStatement {
    public DeleteByUuidQuery(SharedAccountInvitationDaoImpl sharedAccountInvitationDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM shared_account_invitations WHERE uuid = ?";
    }
}
