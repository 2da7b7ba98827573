/*
 * Builds the DELETE for one cash_voucher row, keyed by its string id.
 */
package de.talrato.c24.account.pages.cash.data.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CashVoucherDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public CashVoucherDeleteAdapter(CashVoucherDao cashVoucherDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // The id is bound as text, so matching runs on the string key that
        // CashVoucherInsertAdapter stores; all other fields are ignored.
        statement.bindString(1, ((CashVoucherEntity) obj).id);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `cash_voucher` WHERE `id` = ?";
    }
}
