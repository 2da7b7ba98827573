/*
 * Supplies the shared SQL that deletes every cash_voucher row whose is_booked is 1;
 * CashVoucherDao.deleteAll runs it after clearType has marked rows as booked.
 */
package de.talrato.c24.account.pages.cash.data.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteBookedCashVouchersStatement extends SharedSQLiteStatement {
    
    public DeleteBookedCashVouchersStatement(CashVoucherDao dao, RoomDatabase database) {
        super(database);
    }
    
    @Override
    public final String createQuery() {
        return "DELETE FROM cash_voucher WHERE is_booked is 1";
    }
}
