/*
 * Supplies the reusable Room statement that sets category_id on pocket detail transactions matched
 * by id or by key; placeholder 1 takes the category, 2 the id and 3 the key.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateTransactionCategoryQuery extends SharedSQLiteStatement {

    public UpdateTransactionCategoryQuery(PocketDetailTransactionDao pocketDetailTransactionDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // The OR makes a row match if either its id or its key equals the bound value, so one call
        // can update several rows.
        return "UPDATE pocket_detail_transactions SET category_id = ? WHERE id = ? OR `key` = ?";
    }
}
