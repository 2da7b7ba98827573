/*
 * Room adapter that deletes one joint_account_invitation row matched by its invitation_uuid.
 * createQuery supplies the DELETE statement, and bind fills its only placeholder from the entity
 * passed in.
 */
package de.talrato.c24.jointAccounts.base.data.entity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.account.jointAccount.JointAccountInvitationEntity;

public final class InvitationDeleteAdapter extends EntityDeletionOrUpdateAdapter {

    public InvitationDeleteAdapter(JointAccountInvitationDaoImpl dao, RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `joint_account_invitation` WHERE `invitation_uuid` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Statement binding is 1-based, so index 1 fills the single placeholder. The cast requires
        // the entity to be a JointAccountInvitationEntity.
        statement.bindString(1, ((JointAccountInvitationEntity) entity).invitationUuid);
    }
}
