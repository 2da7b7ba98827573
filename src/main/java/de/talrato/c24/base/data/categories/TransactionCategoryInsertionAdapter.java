/*
 * Room insert adapter for transaction_category: createQuery supplies an INSERT OR IGNORE statement
 * with eight placeholders, and bind fills them from one entity each time Room runs it. Placeholder
 * numbers follow the column order in the SQL, so both must change together.
 */
package de.talrato.c24.base.data.categories;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TransactionCategoryInsertionAdapter extends EntityInsertionAdapter {
    public TransactionCategoryInsertionAdapter(TransactionCategoryDaoImpl transactionCategoryDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // With OR IGNORE, a row that breaks a constraint is skipped silently instead of raising an
        // error. The id column is written from the entity rather than left to SQLite.
        return "INSERT OR IGNORE INTO `transaction_category` (`id`,`instructed_transaction_id`,`category_id`,`parent_id`,`main_category`,`sub_category`,`icon_code`,`icon_style`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        TransactionCategoryEntity transactionCategoryEntity = (TransactionCategoryEntity) obj;
        supportSQLiteStatement.bindLong(1, transactionCategoryEntity.id);
        // Unlike the six text fields below, this one is bound with no null check, so instructedId
        // is expected to be non-null here.
        supportSQLiteStatement.bindString(2, transactionCategoryEntity.instructedId);
        String categoryId = transactionCategoryEntity.categoryId;
        // A null field binds SQL NULL rather than a string, so it reads back as null through the
        // DAO's isNull checks.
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
        // This is the only field read through a getter; the others are read directly.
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
    }
}
