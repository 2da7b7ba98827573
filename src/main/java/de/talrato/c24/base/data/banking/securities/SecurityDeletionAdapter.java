/*
 * Supplies a delete-by-security_id statement and binds an entity's securityId as its only
 * parameter, so every other field of the entity is ignored.
 */
package de.talrato.c24.base.data.banking.securities;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SecurityDeletionAdapter extends EntityDeletionOrUpdateAdapter<SecurityEntity> {

    public SecurityDeletionAdapter(SecurityDaoImpl securityDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, SecurityEntity value) {
        statement.bindString(1, value.securityId);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `securities` WHERE `security_id` = ?";
    }
}
