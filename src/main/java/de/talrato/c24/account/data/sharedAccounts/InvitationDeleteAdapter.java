/*
 * Deletes a stored invitation by matching only its uuid, binding the entity's uuid into a reusable
 * DELETE statement handled by Room's deletion adapter.
 */
package de.talrato.c24.account.data.sharedAccounts;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class InvitationDeleteAdapter extends EntityDeletionOrUpdateAdapter<SharedAccountInvitationEntity> {
    public InvitationDeleteAdapter(SharedAccountInvitationDaoImpl sharedAccountInvitationDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public void bind(SupportSQLiteStatement supportSQLiteStatement, SharedAccountInvitationEntity sharedAccountInvitationEntity) {
        // Only the uuid is bound to the single placeholder, so every other field of the passed
        // entity is ignored when choosing the row to delete.
        supportSQLiteStatement.bindString(1, sharedAccountInvitationEntity.uuid);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM `shared_account_invitations` WHERE `uuid` = ?";
    }
}
