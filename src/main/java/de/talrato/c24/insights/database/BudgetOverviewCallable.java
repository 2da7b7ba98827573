/*
 * Reads one budget overview row for a Room query. Columns 0–2 are mapped by position, and column 3
 * holds a JSON array that Gson turns into a list of BudgetEntity. The cursor is closed after each
 * call, but the statement is kept so the callable can run more than once.
 */
package de.talrato.c24.insights.database;

import android.database.Cursor;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.insights.data.BudgetEntityListType;
import de.talrato.c24.insights.data.analysis.data.budgets.BudgetOverviewEntity;

import java.util.List;
import java.util.concurrent.Callable;

public final class BudgetOverviewCallable implements Callable {
    public final BudgetOverviewDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public BudgetOverviewCallable(BudgetOverviewDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        final BudgetOverviewDaoImpl dao = this.dao;
        // The statement is neither bound nor released here, so repeated calls reuse the same
        // query.
        final Cursor cursor = androidx.room.util.DBUtil.query(dao.database, statement, false);
        try {
            BudgetOverviewEntity budgetOverviewEntity;
            if (cursor.moveToFirst()) {
                String budgetsJson;
                // Column 3 is read by position, so the query's column order must put the JSON
                // there.
                if (cursor.isNull(3)) {
                    budgetsJson = null;
                }
                else {
                    budgetsJson = cursor.getString(3);
                }
                dao.budgetConverter.getClass();
                List list;
                if (budgetsJson != null) {
                    // A new Gson is made on every call. The type from BudgetEntityListType tells
                    // it to build the element types as a typed list, not generic maps.
                    final Gson gson = new Gson();
                    list = (List)GsonInstrumentation.fromJson(gson, budgetsJson, new BudgetEntityListType().getType());
                }
                else {
                    list = null;
                }
                // A null column and JSON that parses to null both end here, so a row without
                // budgets fails instead of giving an overview with a null list.
                if (list == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.insights.data.budgets.BudgetEntity>', but it was NULL.");
                }
                budgetOverviewEntity = new BudgetOverviewEntity(cursor.getInt(0), cursor.getString(1), cursor.getString(2), list);
            }
            else {
                // No row at all yields null, not an exception.
                budgetOverviewEntity = null;
            }
            return budgetOverviewEntity;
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
