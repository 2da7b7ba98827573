/*
 * Rewrites an existing sso_user_bank_accounts row from an SsoUserBankAccountEntity, finding the
 * row by iban. bind sets all four columns with the same conversions as the insert adapter and
 * binds iban again as the WHERE value. UPDATE OR ABORT turns a constraint failure into an
 * exception that aborts the statement.
 */
package de.talrato.c24.base.data.banking.importbank;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.database.DatabaseConverters;

public final class SsoUserBankAccountUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final SsoUserBankAccountDaoImpl dao;

    public SsoUserBankAccountUpdateAdapter(final SsoUserBankAccountDaoImpl dao,
            final RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `sso_user_bank_accounts` SET `iban` = ?,`bank_ids` = ?,`graphic_url` = ?,`name` = ? WHERE `iban` = ?";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement,
            final Object entity) {
        final SsoUserBankAccountEntity _tmpEntity = (SsoUserBankAccountEntity) entity;
        // iban is both the new value and the match key, so an update never changes a row's iban:
        // an entity with iban X sets iban = X WHERE iban = X.
        statement.bindString(1, _tmpEntity.iban);
        this.dao.__databaseConverters.getClass();
        final String _tmp = DatabaseConverters.fromStringList(_tmpEntity.bankIds);
        if (_tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, _tmp);
        }
        this.dao.converterUtils.getClass();
        final String _tmp_1 = ConverterUtils.graphicUrlToJson(_tmpEntity.getGraphicUrlDTO());
        if (_tmp_1 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, _tmp_1);
        }
        if (_tmpEntity.name == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, _tmpEntity.name);
        }
        // If no row has this iban, zero rows change and no error is raised.
        statement.bindString(5, _tmpEntity.iban);
    }
}
