/*
 * Room data access for the user_cash_flow table, which holds cash-flow snapshots looked up by time
 * span type and two serialized id lists. Writes go through Room adapters and small Callable
 * objects that CoroutinesRoom.execute runs in a write transaction. Reads build a RoomSQLiteQuery
 * and bind the three lookup values, then run it at once or hand it to LiveData or a Flow that
 * reruns it whenever user_cash_flow changes. Cursor rows become UserCashFlowEntity objects:
 * ContractJsonConverter turns the cash-flow JSON into lists, DatabaseConverters handles the id
 * lists, and the two static enum mappers at the end handle time_span_type.
 */
package de.talrato.c24.insights.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.database.overdraftSettings.OverdraftDaoInvoker;
import de.talrato.c24.base.util.timespan.TimeSpanType;
import de.talrato.c24.insights.data.ContractJsonConverter;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Every method shares one RoomDatabase, and the adapters and the shared statement are built once
 * here and reused on each call.
 */
public final class CashFlowDao extends InsightsDao2 {
    public final UserCashFlowInsertAdapter insertAdapter;
    public final UserCashFlowUpdateAdapter updateAdapter;
    /**
     * Pooled statement used only by setAllNeedsUpdate, which binds one flag as parameter 1.
     */
    public final UserCashFlowResetStatement deleteStatement;
    /**
     * Parses the JSON text of income_cash_flows and spending_cash_flows into lists when rows are
     * read.
     */
    public final ContractJsonConverter insightsConverter = new ContractJsonConverter();
    /**
     * Joins id lists into one column value when binding, and splits that value back into a list
     * when reading.
     */
    public final DatabaseConverters databaseConverters = DatabaseConverters.INSTANCE;
    public final RoomDatabase database;
    public final RoomDatabase __db;

    public CashFlowDao(@NonNull RoomDatabase roomDatabase) {
        database = roomDatabase;
        __db = roomDatabase;
        insertAdapter = new UserCashFlowInsertAdapter(this, roomDatabase);
        new UserCashFlowDeleteAdapter(this, roomDatabase);
        updateAdapter = new UserCashFlowUpdateAdapter(this, roomDatabase);
        deleteStatement = new UserCashFlowResetStatement(this, roomDatabase);
    }

    /**
     * Writes needsUpdate as 1 or 0 through the shared statement in a blocking transaction. The
     * call throws if the thread is inside a suspending Room transaction, which
     * assertNotSuspendingTransaction checks before any work.
     */
    @Override
    public final void setAllNeedsUpdate(boolean needsUpdate) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindLong(1, needsUpdate ? 1L : 0L);
        // The outer finally returns the statement to the pool even when the update or the
        // transaction throws. The inner finally ends the transaction, which commits only if
        // setTransactionSuccessful was reached.
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteStatement.release(statement);
        }
    }

    /**
     * Suspends while Room runs UserCashFlowInsertCallable in a write transaction. The parameter is
     * typed Object, so anything other than a UserCashFlowEntity fails here with
     * ClassCastException.
     */
    @Override
    public final Object tryInsertOne(Object entity, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new UserCashFlowInsertCallable(this, (UserCashFlowEntity) entity), continuation);
    }

    /**
     * List counterpart of tryInsertOne; InsertAllIdsCallable handles the whole list in one
     * transaction.
     */
    @Override
    public final Object tryInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new InsertAllIdsCallable(this, list), continuation);
    }

    /**
     * Alternative single-entity path: Room runs DeleteContractCallable for the entity in a write
     * transaction and suspends until it finishes.
     */
    @Override
    public final Object fallbackInsertOne(Object entity, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new DeleteContractCallable(this, (UserCashFlowEntity) entity), continuation);
    }

    /**
     * List counterpart of fallbackInsertOne, run through HandleCategoryTransactionsCallable in one
     * transaction.
     */
    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new HandleCategoryTransactionsCallable(this, list), continuation);
    }

    /**
     * withTransaction wraps OverdraftDaoInvoker, so everything it calls on this DAO shares one
     * suspending transaction.
     */
    @Override
    public final Object insertOne(Object entity, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(database, new OverdraftDaoInvoker(this, (UserCashFlowEntity) entity, 26), continuation);
    }

    /**
     * Reads every row of user_cash_flow as a full UserCashFlowEntity, not just ids. The list is
     * sized from the cursor's row count, and an empty table yields an empty list rather than null.
     */
    @Override
    public final ArrayList<UserCashFlowEntity> getAllCategoryIds() {
        ArrayList<UserCashFlowEntity> arrayList;
        // No bind arguments, because there is no WHERE clause.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `user_cash_flow`.`income_cash_flows` AS `income_cash_flows`, `user_cash_flow`.`income_percentage` AS `income_percentage`, `user_cash_flow`.`spending_cash_flows` AS `spending_cash_flows`, `user_cash_flow`.`spending_percentage` AS `spending_percentage`, `user_cash_flow`.`start_date` AS `start_date`, `user_cash_flow`.`end_date` AS `end_date`, `user_cash_flow`.`time_span_type` AS `time_span_type`, `user_cash_flow`.`internal_ids` AS `internal_ids`, `user_cash_flow`.`external_ids` AS `external_ids`, `user_cash_flow`.`total_amount` AS `total_amount`, `user_cash_flow`.`income_amount` AS `income_amount`, `user_cash_flow`.`spending_amount` AS `spending_amount`, `user_cash_flow`.`needs_update` AS `needs_update` FROM user_cash_flow", 0);
        // Blocking read: it throws if the calling thread holds a suspending Room transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            arrayList = new ArrayList<>(cursor.getCount());
            // Columns are read by their position in the SELECT list above.
            while (cursor.moveToNext()) {
                // A NULL income_cash_flows column is passed to parseCashFlows as null, and its
                // result is used as returned.
                List incomeCashFlows = insightsConverter.parseCashFlows(cursor.isNull(0) ? null : cursor.getString(0));
                // Percentages stay null when the column is NULL instead of turning into 0.0.
                Double incomePercentage = cursor.isNull(1) ? null : Double.valueOf(cursor.getDouble(1));
                List spendingCashFlows = insightsConverter.parseCashFlows(cursor.isNull(2) ? null : cursor.getString(2));
                Double spendingPercentage = cursor.isNull(3) ? null : Double.valueOf(cursor.getDouble(3));
                String startDate = cursor.getString(4);
                String endDate = cursor.getString(5);
                // The stored enum name is mapped back, and a name outside the known set throws
                // (see stringToTimeSpanType).
                TimeSpanType timeSpanType = stringToTimeSpanType(cursor.getString(6));
                List internalIds = databaseConverters.toStringList(cursor.isNull(7) ? null : cursor.getString(7));
                // The entity needs non-null id lists, so one such row aborts the whole read with
                // IllegalStateException instead of being skipped.
                if (internalIds == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                List externalIds = databaseConverters.toStringList(cursor.isNull(8) ? null : cursor.getString(8));
                if (externalIds == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                // needs_update is stored as an integer, and any non-zero value reads as true.
                arrayList.add(new UserCashFlowEntity(incomeCashFlows, incomePercentage, spendingCashFlows, spendingPercentage, startDate, endDate, timeSpanType, internalIds, externalIds, cursor.getDouble(9), cursor.getDouble(10), cursor.getDouble(11), cursor.getInt(12) != 0));
            }
        } finally {
            // The cursor and the pooled query are both released even when converting a row throws.
            cursor.close();
            query.release();
        }
        return arrayList;
    }

    /**
     * Blocking lookup of the snapshot for one time span and two id lists; it returns the first
     * matching row, or null when none matches. The lists are compared as serialized text, so they
     * match only when they serialize to exactly the stored value, including element order if the
     * converter keeps it.
     */
    @Override
    public final UserCashFlowEntity getCashFlowAnalysis(TimeSpanType timeSpanType, List internalIds, List externalIds) {
        UserCashFlowEntity userCashFlowEntity;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_cash_flow WHERE time_span_type = ? AND internal_ids = ? and external_ids = ?", 3);
        query.bindString(1, timeSpanTypeToString(timeSpanType));
        String joinedInternalIds = databaseConverters.fromStringList(internalIds);
        // A null serialized list is bound as SQL NULL, and since "= NULL" is never true in SQL,
        // such a call finds no row.
        if (joinedInternalIds == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, joinedInternalIds);
        }
        String joinedExternalIds = databaseConverters.fromStringList(externalIds);
        if (joinedExternalIds == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, joinedExternalIds);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // SELECT * fixes no column order, so each index is looked up by name, and a missing
            // column throws before any row is read.
            int incomeCashFlowsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "income_cash_flows");
            int incomePercentageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "income_percentage");
            int spendingCashFlowsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spending_cash_flows");
            int spendingPercentageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spending_percentage");
            int startDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_date");
            int endDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_date");
            int timeSpanTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_span_type");
            int internalIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "internal_ids");
            int externalIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "external_ids");
            int totalAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_amount");
            int incomeAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "income_amount");
            int spendingAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spending_amount");
            int needsUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "needs_update");
            // Only the first row is used; any further matches are ignored.
            if (cursor.moveToFirst()) {
                List incomeCashFlows = insightsConverter.parseCashFlows(cursor.isNull(incomeCashFlowsIndex) ? null : cursor.getString(incomeCashFlowsIndex));
                Double incomePercentage = cursor.isNull(incomePercentageIndex) ? null : Double.valueOf(cursor.getDouble(incomePercentageIndex));
                List spendingCashFlows = insightsConverter.parseCashFlows(cursor.isNull(spendingCashFlowsIndex) ? null : cursor.getString(spendingCashFlowsIndex));
                Double spendingPercentage = cursor.isNull(spendingPercentageIndex) ? null : Double.valueOf(cursor.getDouble(spendingPercentageIndex));
                String startDate = cursor.getString(startDateIndex);
                String endDate = cursor.getString(endDateIndex);
                // Read from the row so the parameter stays untouched; the WHERE clause already
                // makes the two equal.
                TimeSpanType rowTimeSpanType = stringToTimeSpanType(cursor.getString(timeSpanTypeIndex));
                List rowInternalIds = databaseConverters.toStringList(cursor.isNull(internalIdsIndex) ? null : cursor.getString(internalIdsIndex));
                if (rowInternalIds == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                List rowExternalIds = databaseConverters.toStringList(cursor.isNull(externalIdsIndex) ? null : cursor.getString(externalIdsIndex));
                if (rowExternalIds == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                userCashFlowEntity = new UserCashFlowEntity(incomeCashFlows, incomePercentage, spendingCashFlows, spendingPercentage, startDate, endDate, rowTimeSpanType, rowInternalIds, rowExternalIds, cursor.getDouble(totalAmountIndex), cursor.getDouble(incomeAmountIndex), cursor.getDouble(spendingAmountIndex), cursor.getInt(needsUpdateIndex) != 0);
            } else {
                userCashFlowEntity = null;
            }
            return userCashFlowEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns LiveData that reruns the query on Room's executor after each invalidation of
     * user_cash_flow. The query is built and bound once here, and CashFlowAnalysisQueryCallable
     * reuses it on every rerun, so the lookup values cannot change afterwards.
     */
    @Override
    public final LiveData observeCashFlowAnalysis(TimeSpanType timeSpanType, List internalIds, List externalIds) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_cash_flow WHERE time_span_type = ? AND internal_ids = ? and external_ids = ?", 3);
        query.bindString(1, timeSpanTypeToString(timeSpanType));
        String joinedInternalIds = databaseConverters.fromStringList(internalIds);
        if (joinedInternalIds == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, joinedInternalIds);
        }
        String joinedExternalIds = databaseConverters.fromStringList(externalIds);
        if (joinedExternalIds == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, joinedExternalIds);
        }
        return database.getInvalidationTracker().createLiveData(new String[]{"user_cash_flow"}, new CashFlowAnalysisQueryCallable(this, query));
    }

    /**
     * Flow counterpart of observeCashFlowAnalysis: createFlow emits a result from
     * CashFlowInsightsCallable when collected and again after each change to user_cash_flow. The
     * false argument means the query does not run inside a transaction.
     */
    @Override
    public final Flow streamCashFlowAnalysis(TimeSpanType timeSpanType, List internalIds, List externalIds) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_cash_flow WHERE time_span_type = ? AND internal_ids = ? and external_ids = ?", 3);
        query.bindString(1, timeSpanTypeToString(timeSpanType));
        String joinedInternalIds = databaseConverters.fromStringList(internalIds);
        if (joinedInternalIds == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, joinedInternalIds);
        }
        String joinedExternalIds = databaseConverters.fromStringList(externalIds);
        if (joinedExternalIds == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, joinedExternalIds);
        }
        return CoroutinesRoom.createFlow(database, false, new String[]{"user_cash_flow"}, new CashFlowInsightsCallable(this, query));
    }

    /**
     * Maps each TimeSpanType to its exact constant name for the time_span_type column; for
     * example, LAST_THREE_MONTHS becomes "LAST_THREE_MONTHS". A constant not listed throws
     * IllegalArgumentException, and a null argument throws NullPointerException at the switch. A
     * new enum value therefore needs a case here and in stringToTimeSpanType.
     */
    public static String timeSpanTypeToString(TimeSpanType timeSpanType) {
        switch (timeSpanType) {
            case LAST_30_DAYS:
                return "LAST_30_DAYS";
            case CURRENT_MONTH:
                return "CURRENT_MONTH";
            case LAST_MONTH:
                return "LAST_MONTH";
            case LAST_THREE_MONTHS:
                return "LAST_THREE_MONTHS";
            case LAST_YEAR:
                return "LAST_YEAR";
            case CUSTOM:
                return "CUSTOM";
            case CURRENT_SALARY_MONTH:
                return "CURRENT_SALARY_MONTH";
            case LAST_SALARY_MONTH:
                return "LAST_SALARY_MONTH";
            case LAST_THREE_SALARY_MONTHS:
                return "LAST_THREE_SALARY_MONTHS";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + timeSpanType);
        }
    }

    /**
     * Inverse of timeSpanTypeToString, used on every row read in this DAO. Any text outside the
     * nine listed names, such as "NEXT_MONTH", throws IllegalArgumentException.
     */
    public static TimeSpanType stringToTimeSpanType(String value) {
        // Dereferences value, so a null column value fails at once with NullPointerException.
        value.getClass();
        switch (value) {
            case "LAST_30_DAYS":
                return TimeSpanType.LAST_30_DAYS;
            case "CURRENT_MONTH":
                return TimeSpanType.CURRENT_MONTH;
            case "LAST_MONTH":
                return TimeSpanType.LAST_MONTH;
            case "LAST_THREE_MONTHS":
                return TimeSpanType.LAST_THREE_MONTHS;
            case "LAST_YEAR":
                return TimeSpanType.LAST_YEAR;
            case "CUSTOM":
                return TimeSpanType.CUSTOM;
            case "CURRENT_SALARY_MONTH":
                return TimeSpanType.CURRENT_SALARY_MONTH;
            case "LAST_SALARY_MONTH":
                return TimeSpanType.LAST_SALARY_MONTH;
            case "LAST_THREE_SALARY_MONTHS":
                return TimeSpanType.LAST_THREE_SALARY_MONTHS;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
        }
    }

    /**
     * Empties the whole table in a suspending write transaction; the null argument means the
     * statement has no bind values.
     */
    @Override
    public final Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsightsDeleteCallable(this.database, "DELETE FROM user_cash_flow", null), continuation);
    }
}
