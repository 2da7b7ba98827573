/*
 * Sets category_id, the first bound value, on every transactions row whose id equals the second
 * value or whose key equals the third.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateTransactionCategory extends SharedSQLiteStatement {
    public UpdateTransactionCategory(TransactionDaoImpl transactionDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE transactions SET category_id = ? WHERE id = ? OR `key` = ?";
    }
}
