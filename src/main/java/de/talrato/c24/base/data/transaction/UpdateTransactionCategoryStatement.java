/*
 * Supplies a reusable update that sets category_id on every transaction row whose id or key equals
 * the given value. Its three placeholders are bound in order as the new category, the id and the
 * key, and SharedSQLiteStatement keeps the compiled form for reuse.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("all")
public final class UpdateTransactionCategoryStatement extends SharedSQLiteStatement {
    public UpdateTransactionCategoryStatement(TransactionDao2 transactionDao2,
            RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "UPDATE account_detail_transactions SET category_id = ? WHERE id = ? OR `key` = ?";
        return _query;
    }
}
