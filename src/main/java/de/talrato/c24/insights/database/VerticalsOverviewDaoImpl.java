/*
 * Room DAO for the verticals_overview table. tryInsertOne and tryInsertAll insert through
 * insertAdapter, the fallback pair writes through updateAdapter, and insertOne runs an
 * OverdraftDaoInvoker inside a suspending transaction. Every callable reaches back into this DAO's
 * public fields. Reads come two ways: queryCashFlowLiveData returns LiveData from the invalidation
 * tracker and observeByCategoryId returns a Flow, and both re-run their query after writes to
 * verticals_overview. clearCache and clearAll empty the table with a blocking delete.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.database.overdraftSettings.OverdraftDaoInvoker;

import java.util.List;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;

public final class VerticalsOverviewDaoImpl extends CashFlowQueries {
    public final RoomDatabase database;
    public final VerticalOverviewInsertAdapter insertAdapter;
    public final VerticalsOverviewUpdateAdapter updateAdapter;
    /**
     * Despite its name, this is the shared delete-all statement that clearAll uses, not an entity
     * adapter.
     */
    public final VerticalsOverviewDeleteAllQuery deleteAdapter;

    public VerticalsOverviewDaoImpl(@androidx.annotation.NonNull RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new VerticalOverviewInsertAdapter(this, __db);
        new VerticalsOverviewDeleteAdapter(this, __db);
        this.updateAdapter = new VerticalsOverviewUpdateAdapter(this, __db);
        this.deleteAdapter = new VerticalsOverviewDeleteAllQuery(this, __db);
    }

    @Override
    public final Object tryInsertOne(Object verticalOverviewDataEntity, Continuation $completion) {
        // Runs the single-row insert as a transaction on Room's executor; the suspended caller
        // resumes with whatever the callable returns.
        return CoroutinesRoom.execute(this.database, true, new InsertVerticalsOverviewCallable(this, (VerticalOverviewDataEntity) verticalOverviewDataEntity), $completion);
    }

    @Override
    public final Object tryInsertAll(List list, Continuation $completion) {
        return CoroutinesRoom.execute(this.database, true, new VerticalsInsertListCallable(this, list), $completion);
    }

    @Override
    public final Object fallbackInsertOne(Object verticalOverviewDataEntity, Continuation $completion) {
        return CoroutinesRoom.execute(this.database, true, new VerticalsUpsertCallable(this, (VerticalOverviewDataEntity) verticalOverviewDataEntity), $completion);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation $completion) {
        // The bulk fallback, with the same suspend and transaction behaviour as the single-row
        // one.
        return CoroutinesRoom.execute(this.database, true, new HandleMultipleCallable(this, list), $completion);
    }

    @Override
    public final Object insertOne(Object verticalOverviewDataEntity, Continuation $completion) {
        // The invoker runs inside a suspending Room transaction, so its database work commits or
        // rolls back as one unit.
        return RoomDatabaseKt.withTransaction(this.database, new OverdraftDaoInvoker(this, (VerticalOverviewDataEntity) verticalOverviewDataEntity, 27), $completion);
    }

    public final void clearAll() {
        // Room throws when this blocking method is called from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        VerticalsOverviewDeleteAllQuery verticalsOverviewDeleteAllQuery = this.deleteAdapter;
        // The outer finally returns the shared statement through release, even when the delete or
        // the transaction throws.
        SupportSQLiteStatement _stmt = verticalsOverviewDeleteAllQuery.acquire();
        try {
            // Room's beginTransaction throws on the main thread unless the database was built to
            // allow main-thread queries.
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            verticalsOverviewDeleteAllQuery.release(_stmt);
        }
    }

    public final androidx.lifecycle.LiveData queryCashFlowLiveData(String categoryId, String startDate, String endDate) {
        // All three values must match exactly as stored strings, so the dates are compared as
        // text, not as parsed dates. LIMIT 1 gives at most one row.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM verticals_overview WHERE category_id = ? AND start_date = ? AND end_date = ? limit 1", 3);
        _statement.bindString(1, categoryId);
        _statement.bindString(2, startDate);
        _statement.bindString(3, endDate);
        // The LiveData runs the query when it gains an observer and re-runs it after
        // verticals_overview changes while it is observed.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"verticals_overview"}, new VerticalOverviewCallable(this, _statement));
    }

    public final kotlinx.coroutines.flow.Flow observeByCategoryId(String categoryId) {
        // The first row of the category, or null; re-emitted whenever verticals_overview changes.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM verticals_overview WHERE category_id = ? limit 1", 1);
        _statement.bindString(1, categoryId);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"verticals_overview"}, new VerticalOverviewCallable(this, _statement));
    }

    @Override
    public final void clearCache() {
        // Clearing the cache deletes every verticals_overview row synchronously, so the same
        // thread rules as in clearAll apply.
        clearAll();
    }
}
