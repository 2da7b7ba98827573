/*
 * Binds a CashConditionsEntity into an INSERT OR IGNORE on cash_condition, turning pay_in and
 * pay_out into strings through DatabaseConverters. A row whose id already exists is skipped, not
 * replaced.
 */
package de.talrato.c24.account.pages.cash.data.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.database.DatabaseConverters;

public final class CashConditionInsertAdapter extends EntityInsertionAdapter {
    public final CashConditionDaoImpl dao;

    public CashConditionInsertAdapter(CashConditionDaoImpl cashConditionDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = cashConditionDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        CashConditionsEntity cashConditionsEntity = (CashConditionsEntity) obj;
        // Parameter indexes 1 to 3 follow the column list in createQuery: id, pay_in, pay_out.
        statement.bindLong(1, (long) cashConditionsEntity.id);
        String payInJson = DatabaseConverters.INSTANCE.fromCashConditions(cashConditionsEntity.payIn);
        // A null string from the converter is stored as SQL NULL; the reads later pass that NULL
        // back to the converter as null.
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
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `cash_condition` (`id`,`pay_in`,`pay_out`) VALUES (?,?,?)";
    }
}
