/*
 * Binds an invitation entity to an UPDATE that rewrites its uuid, counterpart and type, finding
 * the row by the entity's uuid. The type is stored as a JSON string.
 */
package de.talrato.c24.jointAccounts.base.data.entity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.JsonUtils;
import de.talrato.c24.base.data.account.jointAccount.JointAccountInvitationEntity;

public final class JointAccountInvitationUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final JointAccountInvitationDaoImpl dao;

    public JointAccountInvitationUpdateAdapter(JointAccountInvitationDaoImpl jointAccountInvitationDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = jointAccountInvitationDaoImpl;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        JointAccountInvitationEntity jointAccountInvitationEntity = (JointAccountInvitationEntity) obj;
        // Positions 1 to 3 fill the SET list and position 4 fills the WHERE clause. The uuid is
        // therefore bound twice, and the key is written back unchanged.
        statement.bindString(1, jointAccountInvitationEntity.invitationUuid);
        statement.bindString(2, jointAccountInvitationEntity.counterpart);
        this.dao.placeholder.getClass();
        JsonUtils.INSTANCE.getClass();
        String json = JsonUtils.toJson(jointAccountInvitationEntity.type);
        // A null JSON result stores SQL NULL in the type column.
        if (json == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, json);
        }
        statement.bindString(4, jointAccountInvitationEntity.invitationUuid);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and raise an error.
        return "UPDATE OR ABORT `joint_account_invitation` SET `invitation_uuid` = ?,`counterpart` = ?,`type` = ? WHERE `invitation_uuid` = ?";
    }
}
