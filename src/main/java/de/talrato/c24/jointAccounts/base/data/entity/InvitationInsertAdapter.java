/*
 * Room insertion adapter for joint_account_invitation rows. It binds uuid and counterpart directly
 * and stores the invitation type as the JSON string that JsonUtils.toJson produces.
 */
package de.talrato.c24.jointAccounts.base.data.entity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.JsonUtils;
import de.talrato.c24.base.data.account.jointAccount.JointAccountInvitationEntity;

public final class InvitationInsertAdapter extends EntityInsertionAdapter {
    public final JointAccountInvitationDaoImpl dao;

    public InvitationInsertAdapter(JointAccountInvitationDaoImpl dao, RoomDatabase db) {
        super(db);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // With OR IGNORE, SQLite skips a row that would break a table constraint instead of
        // failing the whole statement.
        return "INSERT OR IGNORE INTO `joint_account_invitation` (`invitation_uuid`,`counterpart`,`type`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        JointAccountInvitationEntity value = (JointAccountInvitationEntity) entity;
        statement.bindString(1, value.invitationUuid);
        statement.bindString(2, value.counterpart);
        String type = JsonUtils.toJson(value.type);
        // A null from toJson is bound as SQL NULL instead of being passed to bindString.
        if (type == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, type);
        }
    }
}
