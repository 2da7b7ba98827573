/*
 * Supplies reusable delete-by-id SQL whose single placeholder CashVoucherDao.deleteById binds to
 * the voucher id before running it.
 */
package de.talrato.c24.account.pages.cash.data.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteCashVoucherByIdStatement extends SharedSQLiteStatement {
    
    public DeleteCashVoucherByIdStatement(CashVoucherDao dao, RoomDatabase database) {
        super(database);
    }
    
    @Override
    public final String createQuery() {
        return "DELETE FROM cash_voucher WHERE id = ?";
    }
}
