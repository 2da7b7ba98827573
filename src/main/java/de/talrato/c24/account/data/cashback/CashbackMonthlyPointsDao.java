/*
 * Room data access for the cashback_monthly_points table. The try methods insert through
 * insertAdapter and return row ids. The fallback methods write the same entities through
 * deleteOrUpdateAdapter and return Unit, and insertAll hands the list to a DaoDispatchFunction.
 * The insert and update callables open their own transaction on top of the one
 * CoroutinesRoom.execute opens for inTransaction true. Both reads use one six-column select: a
 * Flow that re-queries after each table change, or a cancellable one-shot load.
 */
package de.talrato.c24.account.data.cashback;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.account.data.accountPlanChange.database.DaoDispatchFunction;
import de.talrato.c24.base.account.cashback.data.cashback.CashbackMonthlyPointsEntity;
import de.talrato.c24.base.data.ConverterUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class CashbackMonthlyPointsDao extends CashbackTransactionDao {
    public final ConverterUtils dateConverter = new ConverterUtils();
    /**
     * Room database on which the insert and update callables built by this DAO begin and end their
     * transactions.
     */
    public final RoomDatabase database;
    /**
     * Used by both fallback paths: UpdateMonthlyPointsCallable calls handle on it, and
     * UpdateMonthlyPointsListCallable calls handleMultiple.
     */
    public final CashbackMonthlyPointsUpdateAdapter deleteOrUpdateAdapter;
    public final CashbackMonthlyPointsInsertAdapter insertAdapter;

    public CashbackMonthlyPointsDao(@NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new CashbackMonthlyPointsInsertAdapter(this, roomDatabase);
        // the delete adapter is created but not kept
        new CashbackMonthlyPointsDeleteAdapter(this, roomDatabase);
        this.deleteOrUpdateAdapter = new CashbackMonthlyPointsUpdateAdapter(this, roomDatabase);
    }

    /**
     * The Object argument is cast first, so anything other than a CashbackMonthlyPointsEntity
     * throws ClassCastException before the database is touched. The suspend result is the Long row
     * id.
     */
    @Override
    public Object tryInsertOne(Object obj, Continuation continuation) {
        CashbackMonthlyPointsEntity cashbackMonthlyPointsEntity = (CashbackMonthlyPointsEntity) obj;
        return CoroutinesRoom.execute(this.database, true, new InsertMonthlyPointsCallable(this, cashbackMonthlyPointsEntity), continuation);
    }

    @Override
    public Object tryInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertMonthlyPointsListCallable(this, list), continuation);
    }

    /**
     * Update counterpart of tryInsertOne: it makes the same cast, but writes the entity through
     * deleteOrUpdateAdapter and yields Unit rather than a row id.
     */
    @Override
    public Object fallbackInsertOne(Object obj, Continuation continuation) {
        CashbackMonthlyPointsEntity cashbackMonthlyPointsEntity = (CashbackMonthlyPointsEntity) obj;
        return CoroutinesRoom.execute(this.database, true, new UpdateMonthlyPointsCallable(this, cashbackMonthlyPointsEntity), continuation);
    }

    @Override
    public Object fallbackInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new UpdateMonthlyPointsListCallable(this, list), continuation);
    }

    /**
     * The list, this DAO and the constant 3 go to DaoDispatchFunction, whose result becomes the
     * suspend result.
     */
    @Override
    public Object insertAll(List list, Continuation continuation) {
        // withTransaction makes the whole dispatched block one Room transaction.
        return RoomDatabaseKt.withTransaction(this.database, new DaoDispatchFunction(this, list, 3), continuation);
    }

    @Override
    public Flow observeTransactions() {
        RoomSQLiteQuery.Companion.getClass();
        // acquire takes a pooled query with zero bind arguments, which matches the
        // placeholder-free select. Both read methods build this identical statement.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("Select `cashback_monthly_points`.`id` AS `id`, `cashback_monthly_points`.`points` AS `points`, `cashback_monthly_points`.`date` AS `date`, `cashback_monthly_points`.`max_points_limit_reached` AS `max_points_limit_reached`, `cashback_monthly_points`.`actual_transferable_points` AS `actual_transferable_points`, `cashback_monthly_points`.`is_preliminary` AS `is_preliminary` FROM cashback_monthly_points",
                0);
        // With inTransaction false and this table list, Room re-runs the query and emits a fresh
        // list each time a write invalidates cashback_monthly_points.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"cashback_monthly_points"}, new CashbackMonthlyPointsListQuery(this, roomSQLiteQuery));
    }

    @Override
    public Object loadTransactions(Continuation continuation) {
        RoomSQLiteQuery.Companion.getClass();
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("Select `cashback_monthly_points`.`id` AS `id`, `cashback_monthly_points`.`points` AS `points`, `cashback_monthly_points`.`date` AS `date`, `cashback_monthly_points`.`max_points_limit_reached` AS `max_points_limit_reached`, `cashback_monthly_points`.`actual_transferable_points` AS `actual_transferable_points`, `cashback_monthly_points`.`is_preliminary` AS `is_preliminary` FROM cashback_monthly_points",
                0);
        // Lets Room abort the running query if the calling coroutine is cancelled.
        CancellationSignal cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new CashbackMonthlyPointsQuery(this, roomSQLiteQuery), continuation);
    }

    @Override
    public Object removeTransactions(ArrayList arrayList, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new CashbackMonthlyPointsDeleteNotInCallable(this, arrayList), continuation);
    }
}
