/*
 * Implements the overview store on Room. Writes go through try-insert and fallback paths: a
 * try-insert adds rows with INSERT OR IGNORE, and a fallback rewrites existing rows with an UPDATE
 * keyed by id. Each write runs in a transaction through a Callable that CoroutinesRoom.execute
 * runs for the calling coroutine. The two readers run the same single-row query, for id 1. Both
 * re-run it whenever the cashback_overview_entity table is invalidated, so observers get fresh
 * values after each write.
 */
package de.talrato.c24.account.pages.cashback.overview.data;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.cashback.CashbackOverviewEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class CashbackOverviewDaoImpl extends CashbackOverviewDao {
    /**
     * This database is shared with every Callable this class creates, which use it to open their
     * own transactions.
     */
    public final RoomDatabase database;
    /**
     * Builds the INSERT OR IGNORE statement that the try-insert paths use.
     */
    public final CashbackOverviewInsertAdapter insertAdapter;
    /**
     * Builds the UPDATE keyed by id that both fallback paths use.
     */
    public final CashbackOverviewUpdateAdapter updateAdapter;

    public CashbackOverviewDaoImpl(@NonNull RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new CashbackOverviewInsertAdapter(this, database);
        // The delete adapter is built but not stored, so no method here can reach it.
        new CashbackOverviewDeleteAdapter(this, database);
        this.updateAdapter = new CashbackOverviewUpdateAdapter(this, database);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        // The callable updates each listed row by id inside one transaction. With true, Room runs
        // it in a transaction context, and the suspend result comes back through the continuation.
        return CoroutinesRoom.execute(this.database, true, new CashbackOverviewDeleteListCallable(this, list), continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object obj, Continuation continuation) {
        // Updates the one entity by its id. If no row has that id, nothing is changed.
        return CoroutinesRoom.execute(this.database, true, new CashbackOverviewDeleteCallable(this, (CashbackOverviewEntity) obj), continuation);
    }

    @Override
    public final Flow observeOverview() {
        // The query takes no bound arguments and selects at most the row with id 1. The column
        // order here must match the positional reads in CashbackOverviewFlowQuery.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select `cashback_overview_entity`.`id` AS `id`, `cashback_overview_entity`.`has_points` AS `has_points`, `cashback_overview_entity`.`current_check24_points` AS `current_check24_points`, `cashback_overview_entity`.`month_points` AS `month_points`, `cashback_overview_entity`.`month` AS `month`, `cashback_overview_entity`.`is_cashback_available` AS `is_cashback_available`, `cashback_overview_entity`.`is_points_user` AS `is_points_user`, `cashback_overview_entity`.`is_c24_points_user` AS `is_c24_points_user`, `cashback_overview_entity`.`basis_cashback_percentage` AS `basis_cashback_percentage` FROM cashback_overview_entity WHERE id = 1", 0);
        // Passing the table name makes the flow emit again after each change to that table. With
        // false, the query runs outside a transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"cashback_overview_entity"}, new CashbackOverviewFlowQuery(this, query));
    }

    @Override
    public final LiveData observeOverviewLiveData() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select `cashback_overview_entity`.`id` AS `id`, `cashback_overview_entity`.`has_points` AS `has_points`, `cashback_overview_entity`.`current_check24_points` AS `current_check24_points`, `cashback_overview_entity`.`month_points` AS `month_points`, `cashback_overview_entity`.`month` AS `month`, `cashback_overview_entity`.`is_cashback_available` AS `is_cashback_available`, `cashback_overview_entity`.`is_points_user` AS `is_points_user`, `cashback_overview_entity`.`is_c24_points_user` AS `is_c24_points_user`, `cashback_overview_entity`.`basis_cashback_percentage` AS `basis_cashback_percentage` FROM cashback_overview_entity WHERE id = 1", 0);
        // The LiveData re-runs the query when the invalidation tracker reports a change to the
        // table. It emits null while no row with id 1 exists.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"cashback_overview_entity"}, new CashbackOverviewLiveDataQuery(this, query));
    }

    @Override
    public final Object tryInsertAll(List list, Continuation continuation) {
        // Inserts the whole list in one transaction and returns one row id per entity. A row whose
        // id already exists is skipped by the OR IGNORE clause.
        return CoroutinesRoom.execute(this.database, true, new CashbackOverviewInsertListCallable(this, list), continuation);
    }

    @Override
    public final Object tryInsertOne(Object obj, Continuation continuation) {
        // Returns the new row id. For a row skipped by OR IGNORE, SQLite reports -1.
        return CoroutinesRoom.execute(this.database, true, new CashbackOverviewInsertCallable(this, (CashbackOverviewEntity) obj), continuation);
    }
}
