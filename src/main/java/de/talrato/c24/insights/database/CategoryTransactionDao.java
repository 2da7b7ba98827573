/*
 * Accesses the category_transactions table through the RoomDatabase given to the constructor,
 * which also builds the insert and upsert adapters and the prepared statements. Writes such as
 * inserts, clearAll, updateFlag and deleteTransactions each pass a callable or invoker to
 * CoroutinesRoom.execute or withTransaction, so they run as suspending write transactions. getById
 * runs a cancellable read-only query, while getByTypeAndKey returns LiveData that is re-queried
 * whenever the table changes. Time spans are stored by constant name through the static
 * converters.
 */
package de.talrato.c24.insights.database;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.database.overdraftSettings.OverdraftDaoInvoker;
import de.talrato.c24.base.util.timespan.TimeSpanType;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;

public final class CategoryTransactionDao extends InsightsQueryDao {
    public final CategoryTransactionsInsertAdapter __insertionAdapterOfCategoryTransactionsEntity;
    public final CategoryTransactionUpdateAdapter __upsertionAdapterOfCategoryTransactionsEntity;
    public final CategoryTransactionDeleteAllQuery __preparedStmtOfClearAll;
    public final CategoryTransactionNeedsUpdateQuery __preparedStmtOfUpdateFlag;
    /**
     * Shared singleton reference; this DAO holds no list-conversion state of its own.
     */
    public final DatabaseConverters listConverter = DatabaseConverters.INSTANCE;
    /**
     * The one database every method here queries or writes through.
     */
    public final RoomDatabase database;

    public CategoryTransactionDao(@androidx.annotation.NonNull RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfCategoryTransactionsEntity = new CategoryTransactionsInsertAdapter(this, database);
        new CategoryTransactionDeletionAdapter(this, database);
        this.__upsertionAdapterOfCategoryTransactionsEntity = new CategoryTransactionUpdateAdapter(this, database);
        new CategoryTransactionDeleteByIdQuery(this, database);
        this.__preparedStmtOfClearAll = new CategoryTransactionDeleteAllQuery(this, database);
        this.__preparedStmtOfUpdateFlag = new CategoryTransactionNeedsUpdateQuery(this, database);
    }

    /**
     * Same name mapping as the partner DAO, kept local so this table's stored spans round-trip
     * through stringToTimeSpanType below.
     */
    public static String timeSpanTypeToString(TimeSpanType timeSpanType) {
        switch (timeSpanType) {
            case LAST_YEAR:
                return "LAST_YEAR";
            case LAST_THREE_MONTHS:
                return "LAST_THREE_MONTHS";
            case LAST_30_DAYS:
                return "LAST_30_DAYS";
            case LAST_MONTH:
                return "LAST_MONTH";
            case CURRENT_MONTH:
                return "CURRENT_MONTH";
            case CUSTOM:
                return "CUSTOM";
            case LAST_SALARY_MONTH:
                return "LAST_SALARY_MONTH";
            case CURRENT_SALARY_MONTH:
                return "CURRENT_SALARY_MONTH";
            case LAST_THREE_SALARY_MONTHS:
                return "LAST_THREE_SALARY_MONTHS";
        }
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + timeSpanType);
    }

    /**
     * The mapping depends only on value; the names are case-sensitive, and an unlisted one such as
     * "LAST_WEEK" throws IllegalArgumentException.
     */
    public static TimeSpanType stringToTimeSpanType(CategoryTransactionDao dao, String value) {
        {
            switch (value) {
                case "LAST_YEAR":
                    return TimeSpanType.LAST_YEAR;
                case "LAST_THREE_MONTHS":
                    return TimeSpanType.LAST_THREE_MONTHS;
                case "LAST_30_DAYS":
                    return TimeSpanType.LAST_30_DAYS;
                case "LAST_MONTH":
                    return TimeSpanType.LAST_MONTH;
                case "CURRENT_MONTH":
                    return TimeSpanType.CURRENT_MONTH;
                case "CUSTOM":
                    return TimeSpanType.CUSTOM;
                case "LAST_SALARY_MONTH":
                    return TimeSpanType.LAST_SALARY_MONTH;
                case "CURRENT_SALARY_MONTH":
                    return TimeSpanType.CURRENT_SALARY_MONTH;
                case "LAST_THREE_SALARY_MONTHS":
                    return TimeSpanType.LAST_THREE_SALARY_MONTHS;
            }
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    @Override
    public final Object tryInsertOne(Object modelObject, Continuation $completion) {
        // A model of any other type fails this cast with ClassCastException before any transaction
        // starts.
        final CategoryTransactionsEntity model = (CategoryTransactionsEntity) modelObject;
        return CoroutinesRoom.execute(database, true, new InsertCategoryTransactionCallable(this, model), $completion);
    }

    @Override
    public final Object tryInsertAll(List models, Continuation $completion) {
        return CoroutinesRoom.execute(database, true, new InsertCategoryTransactionsCallable(this, models), $completion);
    }

    @Override
    public final Object fallbackInsertOne(Object transactionObject, Continuation $completion) {
        final CategoryTransactionsEntity transaction = (CategoryTransactionsEntity) transactionObject;
        // The fallback path runs under the same write-transaction execution as the try methods,
        // with a different callable.
        return CoroutinesRoom.execute(database, true, new CashFlowHandleCallable(this, transaction), $completion);
    }

    @Override
    public final Object fallbackInsertAll(List models, Continuation $completion) {
        return CoroutinesRoom.execute(database, true, new CategoryTransactionsQueryCallable(this, models), $completion);
    }

    @Override
    public final Object insertOne(Object modelObject, Continuation $completion) {
        final CategoryTransactionsEntity model = (CategoryTransactionsEntity) modelObject;
        // withTransaction makes the invoker's statements commit or roll back as one unit.
        return RoomDatabaseKt.withTransaction(database, new OverdraftDaoInvoker(this, model, 21), $completion);
    }

    @Override
    public final Object clearAll(Continuation $completion) {
        return CoroutinesRoom.execute(database, true, new CashFlowDeleteAllCallable(this), $completion);
    }

    @Override
    public final Object getById(int id, Continuation $completion) {
        final androidx.room.RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM category_transactions where category_id LIKE '%' || ? || '%'", 1);
        int _argIndex = 1;
        statement.bindLong(_argIndex, id);
        // The false flag marks a read, and the cancellation signal lets coroutine cancellation
        // interrupt the running query.
        final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new CategoryTransactionsListQuery(this, statement), $completion);
    }

    @Override
    public final androidx.lifecycle.LiveData getByTypeAndKey(String key, TimeSpanType timeSpan) {
        final androidx.room.RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM category_transactions WHERE time_span_type = ?  AND category_id = ?", 2);
        int _argIndex = 1;
        String _tmp;
        _tmp = timeSpanTypeToString(timeSpan);
        statement.bindString(_argIndex, _tmp);
        _argIndex = 2;
        statement.bindString(_argIndex, key);
        return database.getInvalidationTracker().createLiveData(new String[]{"category_transactions"}, new CategoryTransactionsQuery(this, statement));
    }

    @Override
    public final Object updateFlag(String key, boolean needsUpdate, Continuation $completion) {
        // needsUpdate is passed before key, so the argument order must match that callable's
        // constructor.
        return CoroutinesRoom.execute(database, true, new CashFlowDeleteByKeyCallable(this, needsUpdate, key), $completion);
    }

    @Override
    public final Object deleteTransactions(int categoryId, Continuation $completion) {
        return CoroutinesRoom.execute(database, true, new InsightsDeleteCallable(database, "DELETE FROM category_transactions WHERE category_id = ?", String.valueOf(categoryId)), $completion);
    }
}
