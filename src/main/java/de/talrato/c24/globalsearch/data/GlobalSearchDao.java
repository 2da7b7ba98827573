/*
 * Room data access object for the global_search_features table. The constructor builds the insert
 * and update adapters from the same database. The write methods wrap transaction callables in
 * CoroutinesRoom.execute with the in-transaction flag set to true. The read methods pass false
 * plus a cancellation signal, so cancelling the coroutine can stop the running query. insertOne
 * instead goes through RoomDatabaseKt.withTransaction, which runs a suspending block rather than a
 * Callable.
 */
package de.talrato.c24.globalsearch.data;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.database.overdraftSettings.OverdraftDaoInvoker;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class GlobalSearchDao extends GlobalSearchDaoBase {
    /**
     * Converter objects kept on the DAO so that adapters and callables built with this instance
     * can reach them.
     */
    public final GlobalSearchDefaults entityConverter = new GlobalSearchDefaults();
    public final ConverterUtils dateConverter = new ConverterUtils();
    public final RoomDatabase database;
    public final FeaturesInsertAdapter insertAdapter;
    public final FeaturesUpdateAdapter updateAdapter;

    public GlobalSearchDao(@NonNull RoomDatabase database) {
        this.database = database;
        // Each adapter gets this DAO and the database and compiles its own SQL on first use.
        this.insertAdapter = new FeaturesInsertAdapter(this, database);
        new FeaturesDeleteAdapter(this, database);
        this.updateAdapter = new FeaturesUpdateAdapter(this, database);
    }

    @Override
    public final Object tryInsertOne(Object globalSearchFeaturesEntity, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertFeaturesCallable(this, (GlobalSearchFeaturesEntity) globalSearchFeaturesEntity), continuation);
    }

    @Override
    public final Object tryInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertFeaturesListCallable(this, list), continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object globalSearchFeaturesEntity, Continuation continuation) {
        // Runs the update adapter on one entity, through SaveFeatureTransaction, instead of
        // inserting it.
        return CoroutinesRoom.execute(this.database, true, new SaveFeatureTransaction(this, (GlobalSearchFeaturesEntity) globalSearchFeaturesEntity), continuation);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        // Runs the update adapter over the whole list inside a single transaction.
        return CoroutinesRoom.execute(this.database, true, new SaveHistoryTransaction(this, list), continuation);
    }

    @Override
    public final Object insertOne(Object globalSearchFeaturesEntity, Continuation continuation) {
        // Runs the invoker as a suspending block inside a Room transaction.
        return RoomDatabaseKt.withTransaction(this.database, new OverdraftDaoInvoker(this, (GlobalSearchFeaturesEntity) globalSearchFeaturesEntity, 11), continuation);
    }

    @Override
    public final Object clearFeatures(Continuation continuation) {
        RoomSQLiteQuery.Companion.getClass();
        // Despite the method name, this selects all four columns of the row with id 1 and removes
        // nothing. The argument count is 0 because the query has no placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `global_search_features`.`id` AS `id`, `global_search_features`.`more` AS `more`, `global_search_features`.`profile` AS `profile`, `global_search_features`.`updated_at` AS `updated_at` FROM global_search_features WHERE id = 1", 0);
        // Ties query cancellation to the calling coroutine.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new FeaturesQueryCallable(this, query), continuation);
    }

    @Override
    public final Object replaceFeatures(Continuation cacheExpiryContinuation) {
        RoomSQLiteQuery.Companion.getClass();
        // Reads only the updated_at value of row 1, through LatestUpdatedAtCallable.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT updated_at FROM global_search_features WHERE id = 1", 0);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new LatestUpdatedAtCallable(this, query), cacheExpiryContinuation);
    }
}
