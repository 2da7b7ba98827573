/*
 * Rewrites an existing invitation row in place by binding all ten entity fields to the SET clause
 * of an UPDATE, then binding the uuid once more to select the row to change. Values are converted
 * the same way as on insert: the boolean to 1 or 0, the status to its enum name, nested objects to
 * converter strings and the type through the DAO's typeToString.
 */
package de.talrato.c24.account.data.sharedAccounts;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.database.DatabaseConverters;

public final class InvitationUpdateAdapter extends EntityDeletionOrUpdateAdapter<SharedAccountInvitationEntity> {
    public final SharedAccountInvitationDaoImpl dao;

    public InvitationUpdateAdapter(SharedAccountInvitationDaoImpl sharedAccountInvitationDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = sharedAccountInvitationDaoImpl;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public void bind(SupportSQLiteStatement supportSQLiteStatement, SharedAccountInvitationEntity sharedAccountInvitationEntity) {
        SharedAccountInvitationEntity sharedAccountInvitationEntity2 = sharedAccountInvitationEntity;
        // Parameters 1 to 10 fill the SET list in the order written in createQuery; parameter 11
        // is the WHERE key bound below.
        supportSQLiteStatement.bindString(1, sharedAccountInvitationEntity2.uuid);
        supportSQLiteStatement.bindString(2, sharedAccountInvitationEntity2.accountNumber);
        // Stored as 1 for true and 0 for false, matching how the insert adapter writes and the
        // select callables read this column.
        supportSQLiteStatement.bindLong(3, sharedAccountInvitationEntity2.meInviter ? 1L : 0L);
        this.dao.converters.getClass();
        InvitationStatus invitationStatus = sharedAccountInvitationEntity2.status;
        // A null status is written as SQL NULL, so an update can clear a status that was set
        // before.
        String name = invitationStatus != null ? invitationStatus.name() : null;
        if (name == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, name);
        }
        this.dao.converters.getClass();
        // Null converter output becomes SQL NULL; the select callables throw on NULL in the
        // inviter, invitee, owner or account columns, so an update writing NULL there makes later
        // reads of the row fail.
        String json = DatabaseConverters.fromSharedAccountUser(sharedAccountInvitationEntity2.inviter);
        if (json == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, json);
        }
        String json2 = DatabaseConverters.fromSharedAccountInvitee(sharedAccountInvitationEntity2.invitee);
        if (json2 == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, json2);
        }
        String json3 = DatabaseConverters.fromSharedAccountOwner(sharedAccountInvitationEntity2.owner);
        if (json3 == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, json3);
        }
        String json4 = DatabaseConverters.fromSharedAccountInfo(sharedAccountInvitationEntity2.account);
        if (json4 == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, json4);
        }
        // link and type have no null branch and go through bindString, which does not take null,
        // so both must be set before updating.
        supportSQLiteStatement.bindString(9, sharedAccountInvitationEntity2.link);
        supportSQLiteStatement.bindString(10, SharedAccountInvitationDaoImpl.typeToString(sharedAccountInvitationEntity2.type));
        // The same uuid is bound to the SET clause and to the WHERE clause, so the key column is
        // rewritten with its own value; for example an entity with uuid "a" updates only the row
        // whose uuid is "a", and an entity with no stored row changes nothing.
        supportSQLiteStatement.bindString(11, sharedAccountInvitationEntity2.uuid);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement with an exception, leaving the
        // row as it was.
        return "UPDATE OR ABORT `shared_account_invitations` SET `uuid` = ?,`account_number` = ?,`me_inviter` = ?,`status` = ?,`inviter` = ?,`invitee` = ?,`owner` = ?,`account` = ?,`link` = ?,`type` = ? WHERE `uuid` = ?";
    }
}
