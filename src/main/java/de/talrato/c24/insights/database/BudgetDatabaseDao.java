package de.talrato.c24.insights.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.database.overdraftSettings.OverdraftDaoInvoker;
import de.talrato.c24.insights.data.ContractJsonConverter;
import de.talrato.c24.insights.data.budgets.BudgetEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * DAO for the budget_v2 table. Both reads select by rootRuleId. The two converter instances exist
 * only as fields; their parse methods are called statically.
 */
public final class BudgetDatabaseDao extends BudgetDao {
    public final ContractJsonConverter budgetConverter = new ContractJsonConverter();
    public final DatabaseConverters stringListConverter = new DatabaseConverters();
    public final RoomDatabase database;
    public final BudgetInsertAdapter insertAdapter;
    public final BudgetUpdateAdapter updateAdapter;

    public BudgetDatabaseDao(@androidx.annotation.P RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new BudgetInsertAdapter(this, database);
        new BudgetDeleteAdapter(this, database);
        this.updateAdapter = new BudgetUpdateAdapter(this, database);
    }

    @Override
    public final Object tryInsertOne(final Object obj, final Continuation continuation) {
        final BudgetEntity budgetEntity = (BudgetEntity) obj;
        return androidx.room.Z.c(this.database, new BudgetInsertCallable(this, budgetEntity), continuation);
    }

    @Override
    public final Object tryInsertAll(final List list, final Continuation continuation) {
        return androidx.room.Z.c(this.database, new InsertListCallable(this, list), continuation);
    }

    @Override
    public final Object fallbackInsertOne(final Object obj, final Continuation continuation) {
        // Same cast rule as tryInsertOne. The entity then goes to BudgetHandleCallable instead of
        // the insert callable.
        final BudgetEntity budgetEntity = (BudgetEntity) obj;
        return androidx.room.Z.c(this.database, new BudgetHandleCallable(this, budgetEntity), continuation);
    }

    @Override
    public final Object fallbackInsertAll(final List list, final Continuation continuation) {
        return androidx.room.Z.c(this.database, new ContractHandleMultipleCallable(this, list), continuation);
    }

    @Override
    public final Object insertAll(final List list, final Continuation continuation) {
        return androidx.room.t1.a(this.database, new OverdraftDaoInvoker(this, list, 18), continuation);
    }

    @Override
    public final BudgetEntity getBudget(final int n) {
        androidx.room.C1.i.getClass();
        // The query has a single placeholder, bound below at SQLite's 1-based index 1.
        final androidx.room.C1 query = androidx.room.B1.a(1, "SELECT * FROM budget_v2 WHERE rootRuleId=?");
        query.bindLong(1, (long)n);
        final RoomDatabase database = this.database;
        // RoomDatabase throws here if this blocking call is made from within a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        final Cursor cursor = androidx.compose.ui.unit.A.U(database, query, false);
        try {
            // Columns are looked up by name, so the column order of SELECT * does not matter. A
            // renamed column has to be renamed in these strings too.
            final int rootRuleIdIndex = androidx.compose.ui.unit.v.D(cursor, "rootRuleId");
            final int historyIdIndex = androidx.compose.ui.unit.v.D(cursor, "historyId");
            final int nameIndex = androidx.compose.ui.unit.v.D(cursor, "name");
            final int limitIndex = androidx.compose.ui.unit.v.D(cursor, "limit");
            final int iconCodeIndex = androidx.compose.ui.unit.v.D(cursor, "iconCode");
            final int mainCategoriesIndex = androidx.compose.ui.unit.v.D(cursor, "mainCategories");
            final int subCategoriesIndex = androidx.compose.ui.unit.v.D(cursor, "subCategories");
            final int amountRemainingIndex = androidx.compose.ui.unit.v.D(cursor, "amountRemaining");
            final int startDateIndex = androidx.compose.ui.unit.v.D(cursor, "startDate");
            final int endDateIndex = androidx.compose.ui.unit.v.D(cursor, "endDate");
            final int intervalIndex = androidx.compose.ui.unit.v.D(cursor, "interval");
            final int creationDateIndex = androidx.compose.ui.unit.v.D(cursor, "creationDate");
            final int internalAccountIdsIndex = androidx.compose.ui.unit.v.D(cursor, "internalAccountIds");
            final int externalAccountIdsIndex = androidx.compose.ui.unit.v.D(cursor, "externalAccountIds");
            BudgetEntity budgetEntity = null;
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
                // This only dereferences the field. The parse call below does not use the
                // instance.
                this.budgetConverter.getClass();
                final List mainCategoryList = ContractJsonConverter.parseBudgetCategoryBalances(mainCategories);
                String subCategories;
                if (cursor.isNull(subCategoriesIndex)) {
                    subCategories = null;
                }
                else {
                    subCategories = cursor.getString(subCategoriesIndex);
                }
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
                // Both account id columns go through the same list parser. A null column value is
                // passed to it unchanged.
                this.stringListConverter.getClass();
                final List internalAccountIdList = DatabaseConverters.parseTagList(internalAccountIds);
                String externalAccountIds;
                if (cursor.isNull(externalAccountIdsIndex)) {
                    externalAccountIds = null;
                }
                else {
                    externalAccountIds = cursor.getString(externalAccountIdsIndex);
                }
                budgetEntity = new BudgetEntity(rootRuleId, historyId, name, limit, iconCode, mainCategoryList, subCategoryList, amountRemaining, startDate, endDate, interval, creationDate, internalAccountIdList, DatabaseConverters.parseTagList(externalAccountIds));
            }
            return budgetEntity;
        }
        finally {
            // Cursor and query are freed even when parsing throws. This query is used once, unlike
            // the one in observeBudget.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final kotlinx.coroutines.flow.X0 observeBudget(final int n) {
        androidx.room.C1.i.getClass();
        final androidx.room.C1 query = androidx.room.B1.a(1, "SELECT * FROM budget_v2 WHERE rootRuleId=?");
        query.bindLong(1, (long)n);
        return androidx.room.Z.a(this.database, new String[] { "budget_v2" }, new BudgetQueryCallable(this, query));
    }
}
