/*
 * Writes an SsoUserBankAccountEntity into sso_user_bank_accounts with INSERT OR IGNORE, so an
 * existing iban leaves the stored row as it is. bind stores the bank id list as text via
 * DatabaseConverters, the graphic URL as text via ConverterUtils and name as given. Nulls are
 * bound as SQL NULL, except iban, which is bound unconditionally.
 */
package de.talrato.c24.base.data.banking.importbank;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.database.DatabaseConverters;

public final class SsoUserBankAccountInsertAdapter extends EntityInsertionAdapter {
    public final SsoUserBankAccountDaoImpl dao;

    public SsoUserBankAccountInsertAdapter(final SsoUserBankAccountDaoImpl dao,
            final RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `sso_user_bank_accounts` (`iban`,`bank_ids`,`graphic_url`,`name`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement,
            final Object entity) {
        final SsoUserBankAccountEntity _tmpEntity = (SsoUserBankAccountEntity) entity;
        // iban is bound without a null check, so a null iban makes bindString throw.
        statement.bindString(1, _tmpEntity.iban);
        this.dao.__databaseConverters.getClass();
        final String _tmp = DatabaseConverters.fromStringList(_tmpEntity.bankIds);
        if (_tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, _tmp);
        }
        this.dao.converterUtils.getClass();
        // Stored as the text that jsonToGraphicUrl turns back into a URL object when the row is
        // read.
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
    }
}
