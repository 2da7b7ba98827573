/*
 * Provides a reusable Room UPDATE that sets category_id on rows matching either a transaction_id
 * or a key; callers bind the category at position 1, the id at 2 and the key at 3.
 */
package de.talrato.c24.base.data.banking.transactiondetail;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateTransactionCategory extends SharedSQLiteStatement {

    public UpdateTransactionCategory(TransactionDetailDaoImpl transactionDetailDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "UPDATE transaction_details SET category_id = ? WHERE transaction_id = ? OR `key` = ?";
    }
}
