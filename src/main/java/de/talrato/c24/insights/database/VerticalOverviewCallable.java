/*
 * Maps the first row of a verticals_overview query into a VerticalOverviewDataEntity, or returns
 * null when the query yields no row. Columns are found by name, so their order in the query does
 * not matter. The cursor is closed after every call, but the statement stays held until finalize,
 * so the same callable can run the query again.
 */
package de.talrato.c24.insights.database;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class VerticalOverviewCallable implements Callable {
    public final VerticalsOverviewDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public VerticalOverviewCallable(VerticalsOverviewDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        final VerticalsOverviewDaoImpl dao = this.dao;
        final Cursor cursor = androidx.room.util.DBUtil.query(dao.database, statement, false);
        try {
            // getColumnIndexOrThrow throws if any of the seven columns is missing from the result,
            // so a query that selects only some columns fails here.
            final int categoryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            final int startDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "start_date");
            final int endDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "end_date");
            final int incomeAmountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "income_amount");
            final int spendingAmountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "spending_amount");
            final int totalAmountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "total_amount");
            final int transactionCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "transaction_count");
            VerticalOverviewDataEntity verticalOverviewDataEntity;
            // Only the first row counts; any further rows are ignored.
            if (cursor.moveToFirst()) {
                // The three amounts are read as doubles and transaction_count as an int, matching
                // the types that the insert adapter binds.
                verticalOverviewDataEntity = new VerticalOverviewDataEntity(cursor.getString(categoryIdIndex), cursor.getString(startDateIndex), cursor.getString(endDateIndex), cursor.getDouble(incomeAmountIndex), cursor.getDouble(spendingAmountIndex), cursor.getDouble(totalAmountIndex), cursor.getInt(transactionCountIndex));
            }
            else {
                // An empty result gives null rather than an entity with default values.
                verticalOverviewDataEntity = null;
            }
            return verticalOverviewDataEntity;
        }
        finally {
            cursor.close();
        }
    }

    // The query is released only once this callable is collected, so it can be re-run.
    @Override
    public final void finalize() {
        statement.release();
    }
}
