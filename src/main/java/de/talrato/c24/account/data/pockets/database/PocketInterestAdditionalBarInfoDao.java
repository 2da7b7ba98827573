/*
 * Room access object for pocket_interest_additional_bar_info, built like the icon-category DAO:
 * each write wraps a Callable run in a transaction through CoroutinesRoom.execute, and observeAll
 * returns a Flow that re-runs its query on every change to the table. The constructor creates the
 * insert and update adapters, which the Callables read through public fields. tryInsert methods
 * add rows with INSERT OR IGNORE and return ids, fallbackInsert methods rewrite rows matched by
 * id, and insertOne dispatches a block inside withTransaction.
 */
package de.talrato.c24.account.data.pockets.database;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.account.data.AccountJsonParser;
import de.talrato.c24.account.data.accountPlanChange.database.DaoDispatchFunction;
import de.talrato.c24.base.pockets.data.PocketInterestAdditionalBarEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class PocketInterestAdditionalBarInfoDao extends PocketInterestAdditionalBarInfoDaoBase {
    public final AccountJsonParser converter = AccountJsonParser.INSTANCE;

    /**
     * Every Callable reaches the database through this field for transactions and queries.
     */
    public final RoomDatabase __db;

    /**
     * INSERT OR IGNORE keyed on the entity's id; read by the Insert*Callables.
     */
    public final PocketInterestInsertAdapter __insertAdapterOfPocketInterestAdditionalBarEntity;

    /**
     * UPDATE OR ABORT matching on id; read by the Callables of the fallback methods.
     */
    public final PocketInterestUpdateAdapter __updateAdapterOfPocketInterestAdditionalBarEntity;

    public PocketInterestAdditionalBarInfoDao(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfPocketInterestAdditionalBarEntity = new PocketInterestInsertAdapter(this, __db);
        new PocketInterestDeleteAdapter(this, __db);
        this.__updateAdapterOfPocketInterestAdditionalBarEntity = new PocketInterestUpdateAdapter(this, __db);
    }

    @Override
    public final Object tryInsertOne(Object entity, Continuation $completion) {
        // Casts the untyped base-class argument; any other type throws ClassCastException.
        final PocketInterestAdditionalBarEntity value = (PocketInterestAdditionalBarEntity) entity;
        final InsertPocketInterestInfoCallable callable = new InsertPocketInterestInfoCallable(this, value);
        // Room runs the callable in a transaction on its executor and resumes the caller with the
        // returned Long id, which is -1 when the insert was ignored.
        return CoroutinesRoom.execute(__db, true, callable, $completion);
    }

    @Override
    public final Object tryInsertAll(List entities, Continuation $completion) {
        final InsertPocketInterestInfoListCallable callable = new InsertPocketInterestInfoListCallable(this, entities);
        return CoroutinesRoom.execute(__db, true, callable, $completion);
    }

    @Override
    public final Object fallbackInsertOne(Object entity, Continuation $completion) {
        final PocketInterestAdditionalBarEntity value = (PocketInterestAdditionalBarEntity) entity;
        final DeletePocketInterestInfoCallable callable = new DeletePocketInterestInfoCallable(this, value);
        // Rewrites info and tagline of the row with this entity's id; no matching row means no
        // change and no error.
        return CoroutinesRoom.execute(__db, true, callable, $completion);
    }

    @Override
    public final Object fallbackInsertAll(List entities, Continuation $completion) {
        final DeletePocketInterestInfoListCallable callable = new DeletePocketInterestInfoListCallable(this, entities);
        return CoroutinesRoom.execute(__db, true, callable, $completion);
    }

    @Override
    public final Object insertOne(Object entity, Continuation $completion) {
        final PocketInterestAdditionalBarEntity value = (PocketInterestAdditionalBarEntity) entity;
        // The entity is passed into the block, and withTransaction makes all DAO work in the block
        // commit or roll back as one unit.
        final DaoDispatchFunction block = new DaoDispatchFunction(this, value, 9);
        return RoomDatabaseKt.withTransaction(__db, block, $completion);
    }

    @Override
    public final Flow observeAll() {
        final String _sql = "SELECT `pocket_interest_additional_bar_info`.`id` AS `id`, `pocket_interest_additional_bar_info`.`info` AS `info`, `pocket_interest_additional_bar_info`.`tagline` AS `tagline` from pocket_interest_additional_bar_info";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final String[] _tables = {"pocket_interest_additional_bar_info"};
        // Room keeps the statement for the Flow's lifetime, re-running the callable whenever the
        // listed table is invalidated.
        final PocketInterestAdditionalBarCallable callable = new PocketInterestAdditionalBarCallable(this, _statement);
        return CoroutinesRoom.createFlow(__db, false, _tables, callable);
    }
}
