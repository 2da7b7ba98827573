/*
 * Runs a prepared Room query on the DAO's database and turns every cursor row into a
 * CategoryTransactionsEntity, returning them all as a list. It is a Callable, so the caller
 * chooses the thread it runs on. Each row's time-span text is parsed by the DAO, and its
 * transactions column is rebuilt from JSON with Gson. The cursor is closed and the query released
 * in the finally block, so the query must not be reused after call returns.
 */
package de.talrato.c24.insights.database;

import android.database.Cursor;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.database.TransactionWithCategoryListTypeToken;
import de.talrato.c24.base.util.timespan.TimeSpanType;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CategoryTransactionsListQuery implements Callable {
    public final CategoryTransactionDao dao;
    public final RoomSQLiteQuery query;

    public CategoryTransactionsListQuery(CategoryTransactionDao categoryTransactionDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = categoryTransactionDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        CategoryTransactionDao categoryTransactionDao = this.dao;
        RoomDatabase roomDatabase = categoryTransactionDao.database;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        // The false argument tells Room not to copy the cursor's rows into memory first.
        Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, roomSQLiteQuery, false);
        try {
            // Column indexes are looked up by name once, before the loop; a missing column throws
            // IllegalArgumentException instead of silently reading another column.
            int categoryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int averageAmountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "average_amount");
            int needsUpdateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "needs_update");
            int timeSpanTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time_span_type");
            int transactionsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "transactions");
            // The list is sized to the row count up front, and an empty result gives an empty
            // list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String categoryId = cursor.getString(categoryIdIndex);
                // isNull is checked first so that a NULL average stays a null Double instead of
                // being read as a number.
                Double averageAmount = cursor.isNull(averageAmountIndex) ? null : Double.valueOf(cursor.getDouble(averageAmountIndex));
                // Any nonzero integer reads as true, which matches the 1/0 values the insert
                // adapter writes.
                boolean needsUpdate = cursor.getInt(needsUpdateIndex) != 0;
                TimeSpanType timeSpanType = CategoryTransactionDao.stringToTimeSpanType(categoryTransactionDao, cursor.getString(timeSpanTypeIndex));
                String transactionsJson = cursor.isNull(transactionsIndex) ? null : cursor.getString(transactionsIndex);
                categoryTransactionDao.listConverter.getClass();
                List transactions = null;
                if (transactionsJson != null) {
                    // The type token gives Gson the generic element type it needs to rebuild a
                    // List<TransactionWithCategory>.
                    transactions = (List) GsonInstrumentation.fromJson(new Gson(), transactionsJson, new TransactionWithCategoryListTypeToken().getType());
                }
                // A NULL column, or JSON that Gson parses to null (such as the text null), aborts
                // the whole query with IllegalStateException, so every returned entity has a
                // non-null transactions list.
                if (transactions == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.data.transaction.TransactionWithCategory>', but it was NULL.");
                }
                arrayList.add(new CategoryTransactionsEntity(categoryId, averageAmount, needsUpdate, timeSpanType, transactions));
            }
            return arrayList;
        } finally {
            // Both steps run even when mapping a row throws; release returns the query object to
            // Room, which is why this Callable works for a single call.
            cursor.close();
            roomSQLiteQuery.release();
        }
    }
}
