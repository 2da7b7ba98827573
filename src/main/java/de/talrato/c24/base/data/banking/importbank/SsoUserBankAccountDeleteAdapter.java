/*
 * Deletes an sso_user_bank_accounts row by iban, binding only the entity's iban, so the other
 * fields never affect which row is removed.
 */
package de.talrato.c24.base.data.banking.importbank;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SsoUserBankAccountDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public SsoUserBankAccountDeleteAdapter(final SsoUserBankAccountDaoImpl dao,
            final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `sso_user_bank_accounts` WHERE `iban` = ?";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement,
            final Object entity) {
        final SsoUserBankAccountEntity _tmpEntity = (SsoUserBankAccountEntity) entity;
        // bindString needs a non-null iban; a null iban throws instead of deleting.
        statement.bindString(1, _tmpEntity.iban);
    }
}
