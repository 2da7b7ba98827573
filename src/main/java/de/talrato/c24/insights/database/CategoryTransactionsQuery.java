/*
 * Runs a prepared Room query and maps only its first row to a CategoryTransactionsEntity, or
 * returns null when there are no rows. Columns are decoded as in the list variant: the DAO
 * converts the time-span text, and Gson rebuilds the transactions list from JSON. Here the cursor
 * is closed at the end of each call, but the query is released only in finalize. That lets call
 * run more than once with the same query.
 */
package de.talrato.c24.insights.database;

import android.database.Cursor;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.database.TransactionWithCategoryListTypeToken;
import de.talrato.c24.base.util.timespan.TimeSpanType;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.List;
import java.util.concurrent.Callable;

public final class CategoryTransactionsQuery implements Callable {
    public final CategoryTransactionDao dao;
    public final RoomSQLiteQuery query;

    public CategoryTransactionsQuery(CategoryTransactionDao categoryTransactionDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = categoryTransactionDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        CategoryTransactionsEntity categoryTransactionsEntity;
        CategoryTransactionDao categoryTransactionDao = this.dao;
        RoomDatabase roomDatabase = categoryTransactionDao.database;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, roomSQLiteQuery, false);
        try {
            int categoryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int averageAmountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "average_amount");
            int needsUpdateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "needs_update");
            int timeSpanTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time_span_type");
            int transactionsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "transactions");
            // Rows after the first are ignored. moveToFirst returns false on an empty result, and
            // that case yields null rather than an exception.
            if (cursor.moveToFirst()) {
                String categoryId = cursor.getString(categoryIdIndex);
                // NULL is checked first so that a missing average stays null instead of becoming a
                // number.
                Double averageAmount = cursor.isNull(averageAmountIndex) ? null : Double.valueOf(cursor.getDouble(averageAmountIndex));
                boolean needsUpdate = cursor.getInt(needsUpdateIndex) != 0;
                TimeSpanType timeSpanType = CategoryTransactionDao.stringToTimeSpanType(categoryTransactionDao, cursor.getString(timeSpanTypeIndex));
                // A NULL transactions column skips Gson and leads straight to the exception below.
                String transactionsJson = cursor.isNull(transactionsIndex) ? null : cursor.getString(transactionsIndex);
                categoryTransactionDao.listConverter.getClass();
                List list = null;
                if (transactionsJson != null) {
                    list = (List) GsonInstrumentation.fromJson(new Gson(), transactionsJson, new TransactionWithCategoryListTypeToken().getType());
                }
                // Throws if the stored list is NULL or parses to null, so a returned entity always
                // carries a non-null transactions list.
                if (list == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.data.transaction.TransactionWithCategory>', but it was NULL.");
                }
                categoryTransactionsEntity = new CategoryTransactionsEntity(categoryId, averageAmount, needsUpdate, timeSpanType, list);
            } else {
                categoryTransactionsEntity = null;
            }
            return categoryTransactionsEntity;
        } finally {
            // Only the cursor is closed here; the query stays bound and usable for later calls.
            cursor.close();
        }
    }

    /**
     * Releases the query only when the JVM finalizes this Callable, because call never does. When,
     * or whether, that happens is up to the garbage collector.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
