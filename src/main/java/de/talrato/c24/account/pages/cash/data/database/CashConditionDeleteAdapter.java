/*
 * Builds the DELETE statement for one cash_condition row, matching only its primary key id.
 */
package de.talrato.c24.account.pages.cash.data.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CashConditionDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public CashConditionDeleteAdapter(CashConditionDaoImpl cashConditionDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // The only bound parameter is the id, widened from int to long; pay_in and pay_out play no
        // part.
        statement.bindLong(1, (long) ((CashConditionsEntity) obj).id);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `cash_condition` WHERE `id` = ?";
    }
}
