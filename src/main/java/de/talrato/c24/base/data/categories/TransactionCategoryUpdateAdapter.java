/*
 * Room update adapter for transaction_category: the statement rewrites all eight columns of the
 * row whose id matches, and bind fills nine placeholders from one entity. The fallback Callables
 * call handle or handleMultiple on it, which run the statement per entity and return how many rows
 * changed.
 */
package de.talrato.c24.base.data.categories;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TransactionCategoryUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public TransactionCategoryUpdateAdapter(TransactionCategoryDaoImpl transactionCategoryDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        // With OR ABORT, a constraint violation throws and undoes this statement, and the
        // Callable's endTransaction then rolls back the rest because success was never marked.
        // Setting id to the value it is matched on leaves the key unchanged.
        return "UPDATE OR ABORT `transaction_category` SET `id` = ?,`instructed_transaction_id` = ?,`category_id` = ?,`parent_id` = ?,`main_category` = ?,`sub_category` = ?,`icon_code` = ?,`icon_style` = ? WHERE `id` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        TransactionCategoryEntity transactionCategoryEntity = (TransactionCategoryEntity) obj;
        supportSQLiteStatement.bindLong(1, transactionCategoryEntity.id);
        // As in the insert adapter, instructedId is bound without a null check.
        supportSQLiteStatement.bindString(2, transactionCategoryEntity.instructedId);
        String categoryId = transactionCategoryEntity.categoryId;
        // Placeholders 3 to 8 follow the order of the SET list, and null fields become SQL NULL.
        if (categoryId == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, categoryId);
        }
        String parentId = transactionCategoryEntity.parentId;
        if (parentId == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, parentId);
        }
        String mainCategory = transactionCategoryEntity.mainCategory;
        if (mainCategory == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, mainCategory);
        }
        String subCategory = transactionCategoryEntity.getSubCategory();
        if (subCategory == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, subCategory);
        }
        String iconCode = transactionCategoryEntity.iconCode;
        if (iconCode == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, iconCode);
        }
        String iconStyle = transactionCategoryEntity.iconStyle;
        if (iconStyle == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, iconStyle);
        }
        // Placeholder 9 is the WHERE key, bound to the same id as placeholder 1. For example, an
        // entity whose id matches no row changes nothing and adds 0 to the count.
        supportSQLiteStatement.bindLong(9, transactionCategoryEntity.id);
    }
}
