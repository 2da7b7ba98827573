/*
 * Rewrites an existing bank_search_keys row from a BankSearchKeyEntity, locating the row by id.
 * bind fills all nine SET columns with the same conversions as the insert adapter (logo URLs to
 * text, visible to 1 or 0, nulls to NULL), then binds the id again for the WHERE clause. With
 * UPDATE OR ABORT, a constraint failure aborts the statement with an exception. The callables
 * shown then never reach setTransactionSuccessful, so their transaction rolls back.
 */
package de.talrato.c24.base.data.banking.importbank;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;

public final class BankSearchKeyUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Gives bind access to the DAO's converters.
     */
    public final BankSearchKeyDaoImpl dao;

    public BankSearchKeyUpdateAdapter(final BankSearchKeyDaoImpl dao,
            final RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `bank_search_keys` SET `id` = ?,`bank_circle_logo_url` = ?,`bank_group_id` = ?,`bank_group_logo_url` = ?,`bank_group_name` = ?,`bank_group_key` = ?,`visible` = ?,`default_bank_id` = ?,`search_placeholder` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement,
            final Object entity) {
        final BankSearchKeyEntity _tmpEntity = (BankSearchKeyEntity) entity;
        // id is both set and matched, so an update never moves a row to a different id: an entity
        // with id 5 sets id = 5 WHERE id = 5.
        statement.bindLong(1, _tmpEntity.id);
        this.dao.converters.getClass();
        final String _tmp = ConverterUtils.graphicUrlToJson(_tmpEntity.bankCircleLogoUrl);
        if (_tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, _tmp);
        }
        if (_tmpEntity.bankGroupId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, _tmpEntity.bankGroupId);
        }
        this.dao.converters.getClass();
        final String _tmp_1 = ConverterUtils.graphicUrlToJson(_tmpEntity.bankGroupLogoUrl);
        if (_tmp_1 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, _tmp_1);
        }
        if (_tmpEntity.bankGroupName == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, _tmpEntity.bankGroupName);
        }
        if (_tmpEntity.bankGroupKey == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, _tmpEntity.bankGroupKey);
        }
        // visible maps to 1, 0 or NULL, the same encoding the insert adapter uses.
        final Integer _tmp_2;
        if (_tmpEntity.visible == null) {
            _tmp_2 = null;
        } else {
            _tmp_2 = _tmpEntity.visible ? 1 : 0;
        }
        if (_tmp_2 == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, _tmp_2.intValue());
        }
        if (_tmpEntity.defaultBankId == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, _tmpEntity.defaultBankId);
        }
        if (_tmpEntity.searchPlaceholder == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, _tmpEntity.searchPlaceholder);
        }
        // Parameter 10 is the WHERE id; if no row holds that id, the update affects zero rows and
        // raises nothing.
        statement.bindLong(10, _tmpEntity.id);
    }
}
