/*
 * DAO for the category_cash_flow table. Single and list writes are wrapped in callables and run
 * through CoroutinesRoom.execute with a write transaction, so each call suspends until its
 * callable finishes. insertOne instead runs OverdraftDaoInvoker inside
 * RoomDatabaseKt.withTransaction. Reads bind the time span, category id and both id lists into a
 * pooled RoomSQLiteQuery and return a Flow that re-queries when the table changes. The two static
 * helpers convert TimeSpanType to and from the exact names stored in the time_span_type column.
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

public final class CategoryCashFlowDao extends CashFlowDao2 {
    public final ContractJsonConverter listConverter = new ContractJsonConverter();
    public final DatabaseConverters __converters = DatabaseConverters.INSTANCE;
    public final RoomDatabase database;
    public final CashFlowInsertAdapter insertionAdapter;
    public final CategoryCashFlowUpdateAdapter updateAdapter;

    public CategoryCashFlowDao(@androidx.annotation.NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new CashFlowInsertAdapter(this, roomDatabase);
        new CategoryCashFlowDeleteAdapter(this, roomDatabase);
        this.updateAdapter = new CategoryCashFlowUpdateAdapter(this, roomDatabase);
    }

    /**
     * Maps each constant to its own name for binding. A value outside the nine listed cases throws
     * IllegalArgumentException, and a null argument fails with NullPointerException when the
     * switch reads it.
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
     * Reverses the enum-to-string mapping for values read back from the database. The getClass
     * calls reject a null DAO or string with NullPointerException before the switch runs. Matching
     * is exact and case-sensitive: "LAST_MONTH" yields TimeSpanType.LAST_MONTH, while "last_month"
     * falls to the default and throws IllegalArgumentException.
     */
    public static TimeSpanType __timeSpanType_stringToEnum(CategoryCashFlowDao dao, String str) {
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

    /**
     * The true argument makes CoroutinesRoom run the callable inside a write transaction. The cast
     * happens first, so an object of another type fails with ClassCastException before anything is
     * scheduled.
     */
    @Override
    public final Object tryInsertOne(Object o, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new CategoryCashFlowInsertCallable(this, (CategoryCashFlowEntity) o), continuation);
    }

    @Override
    public final Object tryInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new CategoryCashFlowInsertAllCallable(this, list), continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object o, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new CategoryCashFlowDeleteCallable(this, (CategoryCashFlowEntity) o), continuation);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new CategoryCashFlowDeleteAllCallable(this, list), continuation);
    }

    @Override
    public final Object insertOne(Object o, Continuation continuation) {
        // Unlike the try and fallback methods, this goes through withTransaction, so whatever the
        // invoker runs shares one suspending transaction.
        return RoomDatabaseKt.withTransaction(this.database, new OverdraftDaoInvoker(this, (CategoryCashFlowEntity) o, 20), continuation);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeCashFlow(int categoryId, TimeSpanType timeSpanType, List internalIds, List externalIds) {
        String joinList;
        String joinList2;
        // Four placeholders are filled in SQL order: time span name, category id, joined internal
        // ids, joined external ids.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM category_cash_flow WHERE time_span_type = ? AND category_id = ? AND internal_ids = ? AND external_ids = ?", 4);
        statement.bindString(1, __timeSpanType_EnumToString(timeSpanType));
        statement.bindLong(2, categoryId);
        this.__converters.getClass();
        joinList = DatabaseConverters.fromStringList(internalIds);
        // A null joined list is bound as SQL NULL. Because NULL = NULL is not true in SQL, such a
        // query matches no rows, not even rows whose column is null.
        if (joinList == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, joinList);
        }
        joinList2 = DatabaseConverters.fromStringList(externalIds);
        if (joinList2 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, joinList2);
        }
        // The query does not run in a transaction. The flow re-executes it each time Room reports
        // that category_cash_flow has changed.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"category_cash_flow"}, new CashFlowQueryCallable(this, statement));
    }

    @Override
    public final Object deleteCashFlow(int categoryId, Continuation continuation) {
        // The category id is widened to long for the single placeholder. Rows of that category are
        // removed whatever their time span.
        return CoroutinesRoom.execute(this.database, true, new InsightsDeleteCallable(this.database, "DELETE FROM category_cash_flow WHERE category_id = ?", (long) categoryId), continuation);
    }
}
