/*
 * Holds the SQL that deletes every invitation row with a given account number; the
 * SharedSQLiteStatement base compiles it once and reuses it, and the caller binds the account
 * number at parameter 1.
 */
package de.talrato.c24.account.data.sharedAccounts;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByAccountNumberQuery extends SharedSQLiteStatement {
    public DeleteByAccountNumberQuery(SharedAccountInvitationDaoImpl sharedAccountInvitationDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM shared_account_invitations WHERE account_number=?";
    }
}
