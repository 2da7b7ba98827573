/*
 * Builds the delete-by-id statement for SsoDataEntity. Only the entity's id is bound, so its
 * status and data play no part in choosing the row. An id with no matching row deletes nothing.
 */
package de.talrato.c24.sso.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.sso.data.network.SsoDataEntity;

public final class SsoDataDeletionAdapter extends EntityDeletionOrUpdateAdapter<SsoDataEntity> {
    public SsoDataDeletionAdapter(SsoDaoImpl dao, RoomDatabase db) {
        super(db);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, SsoDataEntity entity) {
        // Parameter 1 is the single placeholder in the WHERE clause below. For example, id 7 runs
        // DELETE for the row whose id is 7.
        statement.bindLong(1, (long)entity.getId());
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `sso_data` WHERE `id` = ?";
    }
}
