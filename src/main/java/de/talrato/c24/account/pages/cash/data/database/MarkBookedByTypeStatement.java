/*
 * Supplies reusable SQL that sets is_booked to 1 on every row of one type.
 * CashVoucherDao.clearType binds the type, and afterwards deleteAll's booked-row delete removes
 * those rows.
 */
package de.talrato.c24.account.pages.cash.data.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MarkBookedByTypeStatement extends SharedSQLiteStatement {
    
    public MarkBookedByTypeStatement(CashVoucherDao dao, RoomDatabase database) {
        super(database);
    }
    
    @Override
    public final String createQuery() {
        return "UPDATE cash_voucher SET is_booked = 1 WHERE type =?";
    }
}
