/*
 * Supplies reusable SQL that deletes all cash_voucher rows of one type; deleteByType binds "PayIn"
 * or "PayOut" from cashTypeToString.
 */
package de.talrato.c24.account.pages.cash.data.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteCashVoucherByTypeStatement extends SharedSQLiteStatement {
    
    public DeleteCashVoucherByTypeStatement(CashVoucherDao dao, RoomDatabase database) {
        super(database);
    }
    
    @Override
    public final String createQuery() {
        return "DELETE FROM cash_voucher WHERE type is ?";
    }
}
