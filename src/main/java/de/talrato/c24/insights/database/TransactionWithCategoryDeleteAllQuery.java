/*
 * Shared Room statement that empties the whole transaction_with_category table. It has no
 * placeholders, needs no bind step, and does not keep the DAO it receives.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TransactionWithCategoryDeleteAllQuery extends SharedSQLiteStatement {
    public TransactionWithCategoryDeleteAllQuery(TransactionWithCategoryDaoImpl _dao, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM transaction_with_category";
    }
}
