/*
 * Binds a CashConditionsEntity into an UPDATE OR ABORT of cash_condition that rewrites id, pay_in
 * and pay_out of the row with a matching id. A missing row stays missing, since nothing is
 * inserted.
 */
package de.talrato.c24.account.pages.cash.data.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.database.DatabaseConverters;

public final class CashConditionUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final CashConditionDaoImpl dao;

    public CashConditionUpdateAdapter(CashConditionDaoImpl cashConditionDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = cashConditionDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        CashConditionsEntity cashConditionsEntity = (CashConditionsEntity) obj;
        // Parameters 1 to 3 fill the SET list; parameter 4 fills the WHERE clause.
        statement.bindLong(1, (long) cashConditionsEntity.id);
        String payInJson = DatabaseConverters.INSTANCE.fromCashConditions(cashConditionsEntity.payIn);
        if (payInJson == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, payInJson);
        }
        String payOutJson = DatabaseConverters.INSTANCE.fromCashConditions(cashConditionsEntity.payOut);
        if (payOutJson == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, payOutJson);
        }
        // The same id goes to SET and WHERE, so the key never changes. For id 1 the statement sets
        // id = 1 where id = 1.
        statement.bindLong(4, (long) cashConditionsEntity.id);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `cash_condition` SET `id` = ?,`pay_in` = ?,`pay_out` = ? WHERE `id` = ?";
    }
}
