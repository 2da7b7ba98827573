/*
 * Binds an entity's id into a DELETE statement for bank_search_keys, so a delete matches the row
 * by its id alone and ignores the entity's other fields.
 */
package de.talrato.c24.base.data.banking.importbank;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BankSearchKeyDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public BankSearchKeyDeleteAdapter(final BankSearchKeyDaoImpl dao,
            final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `bank_search_keys` WHERE `id` = ?";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement,
            final Object entity) {
        final BankSearchKeyEntity _tmpEntity = (BankSearchKeyEntity) entity;
        // Parameter 1 is the only placeholder; the int id is widened to long.
        statement.bindLong(1, _tmpEntity.id);
    }
}
