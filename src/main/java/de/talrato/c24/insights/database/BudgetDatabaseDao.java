/*
 * Room data access for budget rows in the budget_v2 table. Each insert variant hands a callable
 * built with this DAO to CoroutinesRoom.execute, which runs it in a transaction and suspends the
 * caller through the continuation; insertAll instead runs a block inside withTransaction. A single
 * budget is read in two ways: getBudget queries once and blocks, while observeBudget returns a
 * Flow that re-queries when the table changes. The two converter fields turn stored JSON and
 * string columns back into lists while a row is being read.
 */
package de.talrato.c24.insights.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.database.overdraftSettings.OverdraftDaoInvoker;
import de.talrato.c24.insights.data.ContractJsonConverter;
import de.talrato.c24.insights.data.budgets.BudgetEntity;

import java.util.List;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;

public final class BudgetDatabaseDao extends BudgetDao {
    /**
     * Parses the mainCategories and subCategories column text into category-balance lists when a
     * row is read.
     */
    public final ContractJsonConverter budgetConverter = new ContractJsonConverter();
    /**
     * Turns the stored internalAccountIds and externalAccountIds text back into string lists.
     */
    public final DatabaseConverters stringListConverter = DatabaseConverters.INSTANCE;
    public final RoomDatabase database;
    public final BudgetInsertAdapter insertAdapter;
    public final BudgetUpdateAdapter updateAdapter;

    public BudgetDatabaseDao(@androidx.annotation.NonNull RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new BudgetInsertAdapter(this, database);
        new BudgetDeleteAdapter(this, database);
        this.updateAdapter = new BudgetUpdateAdapter(this, database);
    }

    /**
     * Casts the argument to BudgetEntity, so any other type fails with ClassCastException. Passing
     * true makes Room run BudgetInsertCallable inside a transaction before the continuation
     * resumes.
     */
    @Override
    public final Object tryInsertOne(final Object obj, final Continuation continuation) {
        final BudgetEntity budgetEntity = (BudgetEntity) obj;
        return CoroutinesRoom.execute(this.database, true, new BudgetInsertCallable(this, budgetEntity), continuation);
    }

    @Override
    public final Object tryInsertAll(final List list, final Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertListCallable(this, list), continuation);
    }

    /**
     * Same shape as tryInsertOne, but runs BudgetHandleCallable, so the single entity takes the
     * other write path.
     */
    @Override
    public final Object fallbackInsertOne(final Object obj, final Continuation continuation) {
        final BudgetEntity budgetEntity = (BudgetEntity) obj;
        return CoroutinesRoom.execute(this.database, true, new BudgetHandleCallable(this, budgetEntity), continuation);
    }

    @Override
    public final Object fallbackInsertAll(final List list, final Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new ContractHandleMultipleCallable(this, list), continuation);
    }

    /**
     * The whole OverdraftDaoInvoker block runs in one transaction, so either all of its writes
     * persist or none do.
     */
    @Override
    public final Object insertAll(final List list, final Continuation continuation) {
        return RoomDatabaseKt.withTransaction(this.database, new OverdraftDaoInvoker(this, list, 18), continuation);
    }

    /**
     * Returns the first budget whose rootRuleId equals n, or null when none matches, blocking the
     * calling thread until the read ends.
     */
    @Override
    public final BudgetEntity getBudget(final int n) {
        RoomSQLiteQuery.Companion.getClass();
        // Acquires a pooled statement with one argument slot. The finally block hands it back, so
        // it must not be used after this method returns.
        final androidx.room.RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM budget_v2 WHERE rootRuleId=?", 1);
        query.bindLong(1, (long)n);
        final RoomDatabase database = this.database;
        // Room throws here if this blocking read is made from inside a suspending transaction on
        // another thread.
        database.assertNotSuspendingTransaction();
        final Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        try {
            // Columns are found by name, not by position, so a renamed or missing column throws at
            // once instead of filling the wrong field.
            final int rootRuleIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rootRuleId");
            final int historyIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "historyId");
            final int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int limitIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "limit");
            final int iconCodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "iconCode");
            final int mainCategoriesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mainCategories");
            final int subCategoriesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subCategories");
            final int amountRemainingIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "amountRemaining");
            final int startDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
            final int endDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
            final int intervalIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "interval");
            final int creationDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "creationDate");
            final int internalAccountIdsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "internalAccountIds");
            final int externalAccountIdsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "externalAccountIds");
            BudgetEntity budgetEntity = null;
            // Only the first row is read. With no matching row budgetEntity stays null and is
            // returned as null.
            if (cursor.moveToFirst()) {
                final int rootRuleId = cursor.getInt(rootRuleIdIndex);
                final String historyId = cursor.getString(historyIdIndex);
                final String name = cursor.getString(nameIndex);
                final String limit = cursor.getString(limitIndex);
                String iconCode;
                if (cursor.isNull(iconCodeIndex)) {
                    iconCode = null;
                }
                else {
                    iconCode = cursor.getString(iconCodeIndex);
                }
                String mainCategories;
                if (cursor.isNull(mainCategoriesIndex)) {
                    mainCategories = null;
                }
                else {
                    mainCategories = cursor.getString(mainCategoriesIndex);
                }
                this.budgetConverter.getClass();
                // A null column is passed on as null, so how an empty list or null comes back
                // depends on the parser.
                final List mainCategoryList = ContractJsonConverter.parseBudgetCategoryBalances(mainCategories);
                String subCategories;
                if (cursor.isNull(subCategoriesIndex)) {
                    subCategories = null;
                }
                else {
                    subCategories = cursor.getString(subCategoriesIndex);
                }
                // The parser is called statically; the getClass call on the converter only makes
                // sure the field is not null.
                final List subCategoryList = ContractJsonConverter.parseBudgetCategoryBalances(subCategories);
                final String amountRemaining = cursor.getString(amountRemainingIndex);
                String startDate;
                if (cursor.isNull(startDateIndex)) {
                    startDate = null;
                }
                else {
                    startDate = cursor.getString(startDateIndex);
                }
                String endDate;
                if (cursor.isNull(endDateIndex)) {
                    endDate = null;
                }
                else {
                    endDate = cursor.getString(endDateIndex);
                }
                String interval;
                if (cursor.isNull(intervalIndex)) {
                    interval = null;
                }
                else {
                    interval = cursor.getString(intervalIndex);
                }
                String creationDate;
                if (cursor.isNull(creationDateIndex)) {
                    creationDate = null;
                }
                else {
                    creationDate = cursor.getString(creationDateIndex);
                }
                String internalAccountIds;
                if (cursor.isNull(internalAccountIdsIndex)) {
                    internalAccountIds = null;
                }
                else {
                    internalAccountIds = cursor.getString(internalAccountIdsIndex);
                }
                this.stringListConverter.getClass();
                final List internalAccountIdList = DatabaseConverters.toStringList(internalAccountIds);
                String externalAccountIds;
                if (cursor.isNull(externalAccountIdsIndex)) {
                    externalAccountIds = null;
                }
                else {
                    externalAccountIds = cursor.getString(externalAccountIdsIndex);
                }
                // Both account-id columns go through the same toStringList helper; the external
                // ids are converted inline.
                budgetEntity = new BudgetEntity(rootRuleId, historyId, name, limit, iconCode, mainCategoryList, subCategoryList, amountRemaining, startDate, endDate, interval, creationDate, internalAccountIdList, DatabaseConverters.toStringList(externalAccountIds));
            }
            return budgetEntity;
        }
        finally {
            // The cursor is closed before the statement goes back to the pool, and both steps run
            // even when mapping throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeBudget(final int n) {
        RoomSQLiteQuery.Companion.getClass();
        final androidx.room.RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM budget_v2 WHERE rootRuleId=?", 1);
        query.bindLong(1, (long)n);
        // Passing false runs each query outside a transaction. Listing budget_v2 makes the Flow
        // re-run BudgetQueryCallable whenever that table changes. The query is owned by the
        // callable and is not released here.
        return CoroutinesRoom.createFlow(this.database, false, new String[] { "budget_v2" }, new BudgetQueryCallable(this, query));
    }
}
