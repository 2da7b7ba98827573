package de.talrato.c24.insights.database;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class VerticalOverviewCallable implements Callable {
    public final VerticalsOverviewDaoImpl dao;
    public final androidx.room.C1 statement;

    public VerticalOverviewCallable(VerticalsOverviewDaoImpl dao, androidx.room.C1 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        final VerticalsOverviewDaoImpl dao = this.dao;
        final Cursor cursor = androidx.compose.ui.unit.A.U(dao.database, statement, false);
        try {
            // Columns are resolved by name. Only the first row is mapped, and an empty result
            // gives null.
            final int categoryIdIndex = androidx.compose.ui.unit.v.D(cursor, "category_id");
            final int startDateIndex = androidx.compose.ui.unit.v.D(cursor, "start_date");
            final int endDateIndex = androidx.compose.ui.unit.v.D(cursor, "end_date");
            final int incomeAmountIndex = androidx.compose.ui.unit.v.D(cursor, "income_amount");
            final int spendingAmountIndex = androidx.compose.ui.unit.v.D(cursor, "spending_amount");
            final int totalAmountIndex = androidx.compose.ui.unit.v.D(cursor, "total_amount");
            final int transactionCountIndex = androidx.compose.ui.unit.v.D(cursor, "transaction_count");
            VerticalOverviewDataEntity verticalOverviewDataEntity;
            if (cursor.moveToFirst()) {
                // Amounts are read as doubles and the count as an int, matching the types bound in
                // VerticalOverviewInsertAdapter.
                verticalOverviewDataEntity = new VerticalOverviewDataEntity(cursor.getString(categoryIdIndex), cursor.getString(startDateIndex), cursor.getString(endDateIndex), cursor.getDouble(incomeAmountIndex), cursor.getDouble(spendingAmountIndex), cursor.getDouble(totalAmountIndex), cursor.getInt(transactionCountIndex));
            }
            else {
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
