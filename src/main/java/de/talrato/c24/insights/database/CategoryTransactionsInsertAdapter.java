/*
 * Binds one CategoryTransactionsEntity per call to a Room insert statement for the
 * category_transactions table. Room prepares the SQL from createQuery once and then calls bind for
 * each entity. The DAO supplies the time-span text conversion, and the transactions list is
 * written as JSON.
 */
package de.talrato.c24.insights.database;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class CategoryTransactionsInsertAdapter extends EntityInsertionAdapter {
    public final CategoryTransactionDao dao;

    public CategoryTransactionsInsertAdapter(CategoryTransactionDao categoryTransactionDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = categoryTransactionDao;
    }

    @Override
    public final String createQuery() {
        // OR IGNORE means an entity that breaks a uniqueness constraint is skipped without an
        // error, and the existing row is left as it was.
        return "INSERT OR IGNORE INTO `category_transactions` (`category_id`,`average_amount`,`needs_update`,`time_span_type`,`transactions`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        // Placeholder indexes are 1-based and follow the column order in createQuery, so
        // reordering either side without the other puts values into the wrong columns.
        CategoryTransactionsEntity entity = (CategoryTransactionsEntity) item;
        statement.bindString(1, entity.categoryId);
        Double averageBalance = entity.averageBalance;
        if (averageBalance == null) {
            statement.bindNull(2);
        } else {
            statement.bindDouble(2, averageBalance.doubleValue());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the query classes
        // read any nonzero value back as true.
        statement.bindLong(3, entity.needsUpdate ? 1L : 0L);
        CategoryTransactionDao categoryTransactionDao = this.dao;
        categoryTransactionDao.getClass();
        statement.bindString(4, CategoryTransactionDao.timeSpanTypeToString(entity.timeSpanType));
        List list = entity.transactions;
        categoryTransactionDao.listConverter.getClass();
        // A null list is not serialized and ends up as SQL NULL; otherwise the whole list becomes
        // one JSON string in column 5.
        String jsonString = list == null ? null : MobileNumberVerificationHelpers.toJsonString(list);
        if (jsonString == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, jsonString);
        }
    }
}
