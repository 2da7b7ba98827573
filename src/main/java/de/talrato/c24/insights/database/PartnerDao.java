/*
 * DAO for the analysis_partner table, with no category filter. Writes are wrapped in callables and
 * run by CoroutinesRoom.execute in a write transaction. The fallback paths use callables that pass
 * entities to updateAdapter.handle or handleMultiple, and insertOne runs OverdraftDaoInvoker under
 * withTransaction. Reads bind the time span name and both id lists into a pooled RoomSQLiteQuery
 * and expose the result either as LiveData or as a Flow. Both are re-run when analysis_partner
 * changes.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.database.overdraftSettings.OverdraftDaoInvoker;
import de.talrato.c24.base.util.timespan.TimeSpanType;
import de.talrato.c24.insights.data.ContractJsonConverter;

import java.util.List;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;

public final class PartnerDao extends CashFlowTimeSpanDao {
    public final ContractJsonConverter listConverter = new ContractJsonConverter();
    public final DatabaseConverters __converters = DatabaseConverters.INSTANCE;
    public final RoomDatabase database;
    public final AnalysisPartnerInsertAdapter insertionAdapter;
    /**
     * Used by PartnerHandleCallable and PartnerHandleMultipleCallable on the fallback paths.
     */
    public final AnalysisPartnerUpdateAdapter updateAdapter;

    public PartnerDao(@androidx.annotation.NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new AnalysisPartnerInsertAdapter(this, roomDatabase);
        new AnalysisPartnerDeleteAdapter(this, roomDatabase);
        this.updateAdapter = new AnalysisPartnerUpdateAdapter(this, roomDatabase);
    }

    /**
     * Produces the exact constant name bound as time_span_type. An unlisted value throws
     * IllegalArgumentException, and null fails at the switch with NullPointerException.
     */
    public static String __timeSpanType_EnumToString(TimeSpanType timeSpanType) {
        switch (timeSpanType) {
            case CURRENT_MONTH:
                return "CURRENT_MONTH";
            case LAST_30_DAYS:
                return "LAST_30_DAYS";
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
     * The getClass calls make a null DAO or string throw NullPointerException first. Matching is
     * case-sensitive, so "LAST_YEAR" gives TimeSpanType.LAST_YEAR, but "Last_Year" throws
     * IllegalArgumentException.
     */
    public static TimeSpanType __timeSpanType_stringToEnum(PartnerDao dao, String str) {
        dao.getClass();
        str.getClass();
        switch (str) {
            case "CURRENT_MONTH":
                return TimeSpanType.CURRENT_MONTH;
            case "LAST_30_DAYS":
                return TimeSpanType.LAST_30_DAYS;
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
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(String.valueOf(str)));
        }
    }

    @Override
    public final Object tryInsertOne(Object o, Continuation continuation) {
        // The entity is cast before scheduling, so a wrong type fails with ClassCastException on
        // the caller's side. The true argument requests a write transaction around the callable.
        return CoroutinesRoom.execute(this.database, true, new AnalysisPartnerInsertCallable(this, (AnalysisPartnerEntity) o), continuation);
    }

    @Override
    public final Object tryInsertAll(List list, Continuation continuation) {
        // The callable resolves to the list of new row ids produced by insertAndReturnIdsList.
        return CoroutinesRoom.execute(this.database, true, new PartnerInsertCallable(this, list), continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object o, Continuation continuation) {
        // The fallback for a single entity is applied through updateAdapter.handle rather than the
        // insertion adapter.
        return CoroutinesRoom.execute(this.database, true, new PartnerHandleCallable(this, (AnalysisPartnerEntity) o), continuation);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new PartnerHandleMultipleCallable(this, list), continuation);
    }

    @Override
    public final Object insertOne(Object o, Continuation continuation) {
        // Runs the invoker inside withTransaction, so everything it does shares one suspending
        // transaction.
        return RoomDatabaseKt.withTransaction(this.database, new OverdraftDaoInvoker(this, (AnalysisPartnerEntity) o, 16), continuation);
    }

    @Override
    public final androidx.lifecycle.LiveData findCashFlow(TimeSpanType timeSpanType, List internalIds, List externalIds) {
        String joinList;
        String joinList2;
        // Three placeholders are filled in order: time span name, joined internal ids, joined
        // external ids.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM analysis_partner WHERE time_span_type = ? AND internal_ids = ? AND external_ids = ?", 3);
        statement.bindString(1, __timeSpanType_EnumToString(timeSpanType));
        this.__converters.getClass();
        joinList = DatabaseConverters.fromStringList(internalIds);
        // A null joined list is bound as SQL NULL. Since NULL = NULL is not true in SQL, the query
        // then matches no rows.
        if (joinList == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, joinList);
        }
        joinList2 = DatabaseConverters.fromStringList(externalIds);
        if (joinList2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, joinList2);
        }
        // The invalidation tracker re-runs AnalysisPartnerLoader with this statement whenever
        // analysis_partner is written while the LiveData is observed.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"analysis_partner"}, new AnalysisPartnerLoader(this, statement));
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeCashFlowByTimeSpan(TimeSpanType timeSpanType, List internalIds, List externalIds) {
        String joinList;
        String joinList2;
        // Same query and bindings as findCashFlow, but this call acquires its own statement, and
        // changes reach the caller as Flow emissions instead of LiveData updates.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM analysis_partner WHERE time_span_type = ? AND internal_ids = ? AND external_ids = ?", 3);
        statement.bindString(1, __timeSpanType_EnumToString(timeSpanType));
        this.__converters.getClass();
        joinList = DatabaseConverters.fromStringList(internalIds);
        if (joinList == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, joinList);
        }
        joinList2 = DatabaseConverters.fromStringList(externalIds);
        if (joinList2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, joinList2);
        }
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"analysis_partner"}, new AnalysisPartnerFetcher(this, statement));
    }
}
