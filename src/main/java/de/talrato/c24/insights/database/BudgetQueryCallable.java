/*
 * Reads at most one budget from the query this object was built with. call() opens a cursor, looks
 * up the fourteen budget_v2 columns by name and builds a BudgetEntity from the first row, decoding
 * JSON and list columns with the DAO's converters. An empty result returns null. The query object
 * is released only when this callable is finalized, so call() can run any number of times.
 */
package de.talrato.c24.insights.database;

import android.database.Cursor;

import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.insights.data.ContractJsonConverter;
import de.talrato.c24.insights.data.budgets.BudgetEntity;

import java.util.List;
import java.util.concurrent.Callable;

public final class BudgetQueryCallable implements Callable {
    /**
     * Supplies the Room database and the two converters used in call().
     */
    public final BudgetDatabaseDao dao;
    /**
     * Prepared query with its arguments already bound. It is kept for the whole life of this
     * object and released in finalize.
     */
    public final androidx.room.RoomSQLiteQuery statement;

    public BudgetQueryCallable(BudgetDatabaseDao budgetDatabaseDao, androidx.room.RoomSQLiteQuery query) {
        this.dao = budgetDatabaseDao;
        this.statement = query;
    }

    @Override
    public final Object call() {
        androidx.room.RoomDatabase roomDatabase = this.dao.database;
        DatabaseConverters databaseConverters = this.dao.stringListConverter;
        ContractJsonConverter contractJsonConverter = this.dao.budgetConverter;
        // The query runs each time call() runs, and every call gets a fresh cursor.
        Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, this.statement, false);
        try {
            // Column indexes are looked up by name once, before any row is read.
            // getColumnIndexOrThrow throws if any of these fourteen columns is missing, so the
            // query must select all of them, in any order.
            int rootRuleIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rootRuleId");
            int historyIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "historyId");
            int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int limitIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "limit");
            int iconCodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "iconCode");
            int mainCategoriesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mainCategories");
            int subCategoriesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subCategories");
            int amountRemainingIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "amountRemaining");
            int startDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
            int endDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
            int intervalIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "interval");
            int creationDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "creationDate");
            int internalAccountIdsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "internalAccountIds");
            int externalAccountIdsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "externalAccountIds");
            // Stays null when the cursor has no rows, so callers get null for an empty result.
            BudgetEntity budgetEntity = null;
            // Only the first row is read, and any further rows are ignored.
            if (cursor.moveToFirst()) {
                // rootRuleId, historyId, name, limit and amountRemaining are read without isNull
                // checks, matching the columns BudgetInsertAdapter binds without a null branch.
                int rootRuleId = cursor.getInt(rootRuleIdIndex);
                String historyId = cursor.getString(historyIdIndex);
                String name = cursor.getString(nameIndex);
                String limit = cursor.getString(limitIndex);
                // Nullable text columns are guarded by isNull, so SQL NULL maps to a Java null.
                String iconCode = cursor.isNull(iconCodeIndex) ? null : cursor.getString(iconCodeIndex);
                String mainCategoriesJson = cursor.isNull(mainCategoriesIndex) ? null : cursor.getString(mainCategoriesIndex);
                contractJsonConverter.getClass();
                // Category JSON, or null, is turned back into lists by
                // parseBudgetCategoryBalances. This is the read side of the columns
                // BudgetInsertAdapter writes with toJsonString.
                List mainCategories = ContractJsonConverter.parseBudgetCategoryBalances(mainCategoriesJson);
                List subCategories = ContractJsonConverter.parseBudgetCategoryBalances(cursor.isNull(subCategoriesIndex) ? null : cursor.getString(subCategoriesIndex));
                String amountRemaining = cursor.getString(amountRemainingIndex);
                String startDate = cursor.isNull(startDateIndex) ? null : cursor.getString(startDateIndex);
                String endDate = cursor.isNull(endDateIndex) ? null : cursor.getString(endDateIndex);
                String interval = cursor.isNull(intervalIndex) ? null : cursor.getString(intervalIndex);
                String creationDate = cursor.isNull(creationDateIndex) ? null : cursor.getString(creationDateIndex);
                String internalAccountIdsJson = cursor.isNull(internalAccountIdsIndex) ? null : cursor.getString(internalAccountIdsIndex);
                databaseConverters.getClass();
                // Account id columns are decoded with DatabaseConverters.toStringList, the
                // counterpart of the fromStringList used on insert.
                List internalAccountIds = DatabaseConverters.toStringList(internalAccountIdsJson);
                String externalAccountIdsJson = cursor.isNull(externalAccountIdsIndex) ? null : cursor.getString(externalAccountIdsIndex);
                List externalAccountIds = DatabaseConverters.toStringList(externalAccountIdsJson);
                // Constructor arguments follow the same fourteen-column order as the insert
                // statement.
                budgetEntity = new BudgetEntity(rootRuleId, historyId, name, limit, iconCode, mainCategories, subCategories, amountRemaining, startDate, endDate, interval, creationDate, internalAccountIds, externalAccountIds);
            }
            return budgetEntity;
        } finally {
            // Closing in finally releases the cursor even when a column lookup or a parse throws.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // call() never releases the query, so it can be run repeatedly, and release happens only
        // here, when the object is finalized.
        this.statement.release();
    }
}
