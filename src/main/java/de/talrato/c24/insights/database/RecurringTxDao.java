/*
 * DAO for analysis_recurring_tx, whose rows hold an id and a partners column stored as JSON.
 * Writes follow the try, fallback and insertOne pattern: callables run by CoroutinesRoom.execute
 * in a write transaction, or OverdraftDaoInvoker under withTransaction. Reads select id and
 * partners in one of two ways. A blocking cursor read builds a RecurringTransactionsEntity by
 * parsing the JSON with Gson, and a Flow re-runs the query whenever the table changes.
 */
package de.talrato.c24.insights.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.database.overdraftSettings.OverdraftDaoInvoker;
import de.talrato.c24.insights.data.ContractJsonConverter;
import de.talrato.c24.insights.data.RecurringTransactionListType;

import java.util.List;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;

public final class RecurringTxDao extends CashFlowSummaryDao {
    public final ContractJsonConverter listConverter = new ContractJsonConverter();
    public final RoomDatabase database;
    public final AnalysisRecurringTxInsertAdapter insertionAdapter;
    public final AnalysisRecurringTxUpdateAdapter updateAdapter;

    public RecurringTxDao(@androidx.annotation.NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new AnalysisRecurringTxInsertAdapter(this, roomDatabase);
        new AnalysisRecurringTxDeleteAdapter(this, roomDatabase);
        this.updateAdapter = new AnalysisRecurringTxUpdateAdapter(this, roomDatabase);
    }

    @Override
    public final Object tryInsertOne(Object o, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new AnalysisRecurringTxInsertCallable(this, (RecurringTransactionsEntity) o), continuation);
    }

    @Override
    public final Object tryInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new AnalysisRecurringTxInsertAllCallable(this, list), continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object o, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new AnalysisRecurringTxDeleteCallable(this, (RecurringTransactionsEntity) o), continuation);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        // The list fallback goes through RecurringTxHandleMultipleCallable, which applies the
        // entities with updateAdapter.handleMultiple.
        return CoroutinesRoom.execute(this.database, true, new RecurringTxHandleMultipleCallable(this, list), continuation);
    }

    @Override
    public final Object insertOne(Object o, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(this.database, new OverdraftDaoInvoker(this, (RecurringTransactionsEntity) o, 25), continuation);
    }

    @Override
    public final RecurringTransactionsEntity findCategory() {
        RecurringTransactionsEntity recurringTransactionsEntity;
        String string;
        // There is no WHERE or ORDER BY, so the query covers the whole table and SQL gives no
        // fixed row order.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT `analysis_recurring_tx`.`id` AS `id`, `analysis_recurring_tx`.`partners` AS `partners` FROM analysis_recurring_tx", 0);
        // This is a blocking read, and Room refuses it when the caller is inside a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, statement, false);
        try {
            // Only the first row returned is read; an empty table yields null.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(0);
                // A NULL partners column stays null rather than being parsed, so the entity then
                // carries a null list.
                if (cursor.isNull(1)) {
                    string = null;
                } else {
                    string = cursor.getString(1);
                }
                this.listConverter.getClass();
                // Gson parses the JSON into a List using the type from
                // RecurringTransactionListType. The getClass call above only checks that
                // listConverter is not null.
                recurringTransactionsEntity = new RecurringTransactionsEntity(id, string != null ? (List) GsonInstrumentation.fromJson(new Gson(), string, new RecurringTransactionListType().getType()) : null);
            } else {
                recurringTransactionsEntity = null;
            }
        } finally {
            // The cursor is closed and the statement released back to Room's pool even if parsing
            // throws.
            cursor.close();
            statement.release();
        }
        return recurringTransactionsEntity;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeCategories() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT `analysis_recurring_tx`.`id` AS `id`, `analysis_recurring_tx`.`partners` AS `partners` FROM analysis_recurring_tx", 0);
        // Runs the same SELECT as findCategory, but as a Flow whose CategoryIdsQueryCallable
        // re-runs whenever analysis_recurring_tx changes.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"analysis_recurring_tx"}, new CategoryIdsQueryCallable(this, statement));
    }
}
