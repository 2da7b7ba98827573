/*
 * Reads and writes rows of the analysis_partner_transactions table through the one RoomDatabase
 * passed to the constructor. The insert methods cast their model where needed and hand a callable
 * or invoker to CoroutinesRoom.execute or RoomDatabaseKt.withTransaction, so that work runs as a
 * suspending write transaction. deleteCategory instead runs a reusable prepared statement on the
 * calling thread. Both lookups bind the time span, partner id and the two id lists in that order.
 * observeAnalysisPartnerTransactions returns LiveData that is re-queried when the table changes,
 * while getInsights reads one row at once and rebuilds the entity from its JSON and list columns.
 * The time span enum is stored under its constant name through the two static converters, which
 * must stay exact inverses of each other.
 */
package de.talrato.c24.insights.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.data.transaction.TransactionEntity;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.database.TransactionListTypeToken;
import de.talrato.c24.base.database.overdraftSettings.OverdraftDaoInvoker;
import de.talrato.c24.base.util.timespan.TimeSpanType;
import de.talrato.c24.insights.data.AnalysisPartnerType;
import de.talrato.c24.insights.data.ContractJsonConverter;
import de.talrato.c24.insights.data.analysis.data.AnalysisPartner;

import java.util.List;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;

public final class AnalysisPartnerTransactionDao extends InsightsDao
{
    /**
     * Single prepared delete statement shared by every deleteCategory call; each use must acquire
     * it and release it again so the next call can reuse it.
     */
    public final AnalysisPartnerDeleteByIdQuery __preparedStmtOfDeleteCategory;
    /**
     * Holds the same instance as database; every query and transaction in this class goes through
     * this field.
     */
    public final RoomDatabase __db;
    public final RoomDatabase database;
    /**
     * Built with this DAO as well as the database, so the adapter can reach this instance.
     */
    public final AnalysisPartnerInsertionAdapter __insertionAdapterOfTransactionsEntity;
    /**
     * A fresh converter per DAO instance, unlike listConverter, which points at the shared
     * DatabaseConverters singleton.
     */
    public final ContractJsonConverter insightsConverter = new ContractJsonConverter();
    public final DatabaseConverters listConverter = DatabaseConverters.INSTANCE;
    public final AnalysisPartnerUpdateAdapter2 __upsertionAdapterOfTransactionsEntity;

    public AnalysisPartnerTransactionDao(
            @androidx.annotation.NonNull RoomDatabase database
    ) {
        this.__db = database;
        this.database = database;
        this.__insertionAdapterOfTransactionsEntity = new AnalysisPartnerInsertionAdapter(this, database);
        new AnalysisPartnerDeletionAdapter(this, database);
        this.__upsertionAdapterOfTransactionsEntity = new AnalysisPartnerUpdateAdapter2(this, database);
        this.__preparedStmtOfDeleteCategory = new AnalysisPartnerDeleteByIdQuery(this, database);
    }

    /**
     * Produces the text stored in time_span_type, for example CURRENT_MONTH becomes
     * "CURRENT_MONTH". A constant without a case falls through to the IllegalArgumentException,
     * and a null argument fails in the switch itself with a NullPointerException.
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
     * Inverse of timeSpanTypeToString, matching case-sensitively, so "last_year" or any name not
     * listed throws IllegalArgumentException. Every stored row must therefore hold one of the nine
     * exact names, or reading it fails.
     */
    public static TimeSpanType stringToTimeSpanType(String value) {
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

    @Override
    public final Object tryInsertOne(Object modelObject, Continuation $completion) {
        final AnalysisPartnerTransactionsEntity model = (AnalysisPartnerTransactionsEntity) modelObject;
        return CoroutinesRoom.execute(__db, true, new InsertAnalysisPartnerCallable(this, model), $completion);
    }

    @Override
    public final Object tryInsertAll(List models, Continuation $completion) {
        return CoroutinesRoom.execute(__db, true, new InsertAnalysisPartnersCallable(this, models), $completion);
    }

    @Override
    public final Object fallbackInsertOne(Object partnerTransactionsObject, Continuation $completion) {
        final AnalysisPartnerTransactionsEntity partnerTransactions = (AnalysisPartnerTransactionsEntity) partnerTransactionsObject;
        return CoroutinesRoom.execute(__db, true, new HandleAnalysisPartnerCallable(this, partnerTransactions), $completion);
    }

    @Override
    public final Object fallbackInsertAll(List models, Continuation $completion) {
        return CoroutinesRoom.execute(__db, true, new HandleMultipleCallable3(this, models), $completion);
    }

    @Override
    public final Object insertOne(Object modelObject, Continuation $completion) {
        final AnalysisPartnerTransactionsEntity model = (AnalysisPartnerTransactionsEntity) modelObject;
        return RoomDatabaseKt.withTransaction(__db, new OverdraftDaoInvoker(this, model, 17), $completion);
    }

    @Override
    public final void deleteCategory(String key) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = __preparedStmtOfDeleteCategory.acquire();
        int argIndex = 1;
        // SQLite parameters are 1-based, so the key fills the statement's single placeholder.
        stmt.bindString(argIndex, key);
        try {
            __db.beginTransaction();
            // The delete is discarded unless setTransactionSuccessful runs, so an exception from
            // executeUpdateDelete rolls it back, and endTransaction always closes the transaction.
            try {
                stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            }
            finally {
                __db.endTransaction();
            }
        }
        finally {
            // Returning the statement even after a failure keeps the shared prepared statement
            // available for later deletes.
            __preparedStmtOfDeleteCategory.release(stmt);
        }
    }

    @Override
    public final androidx.lifecycle.LiveData observeAnalysisPartnerTransactions(String parterId, TimeSpanType timeSpan, List<String> internalIds, List<String> externalIds) {
        final androidx.room.RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM analysis_partner_transactions WHERE time_span_type = ? AND partner_id = ? AND internal_ids =? AND external_ids =?", 4);
        int argIndex = 1;
        String _tmp;
        _tmp = timeSpanTypeToString(timeSpan);
        statement.bindString(argIndex, _tmp);
        argIndex = 2;
        statement.bindString(argIndex, parterId);
        argIndex = 3;
        String _tmp_1;
        _tmp_1 = DatabaseConverters.fromStringList(internalIds);
        if (_tmp_1 == null) {
            statement.bindNull(argIndex);
        } else {
            statement.bindString(argIndex, _tmp_1);
        }
        argIndex = 4;
        _tmp_1 = DatabaseConverters.fromStringList(externalIds);
        if (_tmp_1 == null) {
            statement.bindNull(argIndex);
        } else {
            statement.bindString(argIndex, _tmp_1);
        }
        // The LiveData reruns PartnerInsightsQuery, which takes over the bound statement, whenever
        // a write invalidates analysis_partner_transactions.
        return __db.getInvalidationTracker().createLiveData(new String[]{"analysis_partner_transactions"}, new PartnerInsightsQuery(this, statement));
    }

    @Override
    public final AnalysisPartnerTransactionsEntity getInsights(String partnerId, TimeSpanType timeSpan, List<String> internalTransactionIds, List<String> externalTransactionIds) {
        final String _tmp;
        final androidx.room.RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM analysis_partner_transactions WHERE time_span_type = ? AND partner_id = ? AND internal_ids =? AND external_ids =?", 4);
        int argIndex = 1;
        String _tmp_1;
        _tmp_1 = timeSpanTypeToString(timeSpan);
        statement.bindString(argIndex, _tmp_1);
        argIndex = 2;
        statement.bindString(argIndex, partnerId);
        argIndex = 3;
        _tmp = DatabaseConverters.fromStringList(internalTransactionIds);
        if (_tmp == null) {
            statement.bindNull(argIndex);
        } else {
            statement.bindString(argIndex, _tmp);
        }
        argIndex = 4;
        final String _tmp_2 = DatabaseConverters.fromStringList(externalTransactionIds);
        if (_tmp_2 == null) {
            statement.bindNull(argIndex);
        } else {
            statement.bindString(argIndex, _tmp_2);
        }
        // Must not be called from inside a suspending transaction, because the query below blocks
        // the current thread.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, statement, false);
        try {
            // Columns are resolved by name, so a schema missing any of these six columns fails
            // here before any row is read.
            int _cursorIndexOfPartnerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
            int _cursorIndexOfPartner = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "partner");
            int _cursorIndexOfTimeSpanType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time_span_type");
            int _cursorIndexOfTransactions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "transactions");
            int _cursorIndexOfInternalIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "internal_ids");
            int _cursorIndexOfExternalIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "external_ids");
            final AnalysisPartnerTransactionsEntity _result;
            if (_cursor.moveToFirst()) {
                final String _tmpPartnerId;
                _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
                final String _tmpPartner;
                if (_cursor.isNull(_cursorIndexOfPartner)) {
                    _tmpPartner = null;
                } else {
                    _tmpPartner = _cursor.getString(_cursorIndexOfPartner);
                }
                final AnalysisPartner _tmpPartner_1;
                if (_tmpPartner == null) {
                    _tmpPartner_1 = null;
                }
                else {
                    // A new Gson parses the partner JSON against the generic type from
                    // AnalysisPartnerType; a NULL partner column simply leaves the partner null.
                    _tmpPartner_1 = (AnalysisPartner)GsonInstrumentation.fromJson(new Gson(), _tmpPartner, new AnalysisPartnerType().getType());
                }
                final TimeSpanType _tmpTimeSpanType;
                final String _tmp_3 = _cursor.getString(_cursorIndexOfTimeSpanType);
                _tmpTimeSpanType = stringToTimeSpanType(_tmp_3);
                final List<TransactionEntity> _tmpTransactions;
                final String _tmp_4 = _cursor.isNull(_cursorIndexOfTransactions) ? null : _cursor.getString(_cursorIndexOfTransactions);
                if (_tmp_4 == null) {
                    _tmpTransactions = null;
                }
                else {
                    _tmpTransactions = (List)GsonInstrumentation.fromJson(new Gson(), _tmp_4, new TransactionListTypeToken().getType());
                }
                // Unlike partner, the transaction list is mandatory: a NULL column or JSON that
                // parses to null aborts the read.
                if (_tmpTransactions == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.data.transaction.TransactionEntity>', but it was NULL.");
                }
                final List<String> _tmpInternalIds;
                final String _tmpInternalIds2 = _cursor.isNull(_cursorIndexOfInternalIds) ? null : _cursor.getString(_cursorIndexOfInternalIds);
                // Both id lists are also mandatory, and either one decoding to null throws instead
                // of building a partial entity.
                _tmpInternalIds = DatabaseConverters.toStringList(_tmpInternalIds2);
                if (_tmpInternalIds == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                final List<String> _tmpExternalIds;
                final String _tmpExternalIds2 = _cursor.isNull(_cursorIndexOfExternalIds) ? null : _cursor.getString(_cursorIndexOfExternalIds);
                _tmpExternalIds = DatabaseConverters.toStringList(_tmpExternalIds2);
                if (_tmpExternalIds == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                // Argument order must follow the entity constructor: id, partner, span,
                // transactions, internal ids, external ids.
                _result = new AnalysisPartnerTransactionsEntity(_tmpPartnerId, _tmpPartner_1, _tmpTimeSpanType, _tmpTransactions, _tmpInternalIds, _tmpExternalIds);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs on both success and exception, closing the cursor and returning the acquired
            // statement to Room's pool.
            _cursor.close();
            statement.release();
        }
    }
}
