/*
 * Room access object for the pocket_icon_category table: each write method wraps a single-purpose
 * Callable and runs it through CoroutinesRoom.execute inside a transaction, while observeAll
 * builds a Flow that re-queries whenever the table changes. The insert and update adapters created
 * in the constructor reach those Callables through public fields, so construction must finish
 * before any method runs. tryInsert methods insert with INSERT OR IGNORE and return row ids;
 * fallbackInsert methods rewrite existing rows by name through the update adapter; insertAll
 * dispatches a block through withTransaction.
 */
package de.talrato.c24.account.data.pockets.database;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.account.data.accountPlanChange.database.DaoDispatchFunction;
import de.talrato.c24.base.pockets.data.PocketIconCategoryEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class PocketIconCategoryDao extends PocketIconCategoryDaoBase {
    public final PocketJsonConverter converter = new PocketJsonConverter();

    /**
     * Every Callable reaches the database through this field to open transactions and run queries.
     */
    public final RoomDatabase __db;

    /**
     * Read by the Insert*Callables; binds name and JSON icons into INSERT OR IGNORE.
     */
    public final PocketIconCategoryInsertAdapter __insertAdapterOfPocketIconCategoryEntity;

    /**
     * Read by the Callables of the fallback methods; its UPDATE matches rows by name.
     */
    public final PocketIconCategoryUpdateAdapter __updateAdapterOfPocketIconCategoryEntity;

    public PocketIconCategoryDao(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfPocketIconCategoryEntity = new PocketIconCategoryInsertAdapter(this, __db);
        new PocketIconCategoryDeleteAdapter(this, __db);
        this.__updateAdapterOfPocketIconCategoryEntity = new PocketIconCategoryUpdateAdapter(this, __db);
    }

    @Override
    public final Object tryInsertOne(Object entity, Continuation $completion) {
        // The base class passes an untyped entity; any other type makes this cast throw
        // ClassCastException.
        final PocketIconCategoryEntity value = (PocketIconCategoryEntity) entity;
        final InsertIconCategoryCallable callable = new InsertIconCategoryCallable(this, value);
        // true makes Room run the callable in a transaction on its transaction executor,
        // suspending the caller until the Long id is ready.
        return CoroutinesRoom.execute(__db, true, callable, $completion);
    }

    @Override
    public final Object tryInsertAll(List entities, Continuation $completion) {
        final InsertIconCategoriesCallable callable = new InsertIconCategoriesCallable(this, entities);
        return CoroutinesRoom.execute(__db, true, callable, $completion);
    }

    @Override
    public final Object fallbackInsertOne(Object entity, Continuation $completion) {
        final PocketIconCategoryEntity value = (PocketIconCategoryEntity) entity;
        final DeleteIconCategoryCallable callable = new DeleteIconCategoryCallable(this, value);
        // Updates the stored row with the same name instead of inserting; a missing row simply
        // updates nothing.
        return CoroutinesRoom.execute(__db, true, callable, $completion);
    }

    @Override
    public final Object fallbackInsertAll(List entities, Continuation $completion) {
        final DeleteIconCategoriesCallable callable = new DeleteIconCategoriesCallable(this, entities);
        return CoroutinesRoom.execute(__db, true, callable, $completion);
    }

    @Override
    public final Object insertAll(List entities, Continuation $completion) {
        // Any other List implementation is copied into an ArrayList before dispatch.
        final ArrayList list = entities instanceof ArrayList ? (ArrayList) entities : new ArrayList(entities);
        // The block runs inside withTransaction, so all DAO work it does commits or rolls back
        // together.
        final DaoDispatchFunction block = new DaoDispatchFunction(this, list, 8);
        return RoomDatabaseKt.withTransaction(__db, block, $completion);
    }

    @Override
    public final Flow<List<PocketIconCategoryEntity>> observeAll() {
        final String _sql = "SELECT `pocket_icon_category`.`name` AS `name`, `pocket_icon_category`.`icons` AS `icons` from pocket_icon_category";
        // Zero bind arguments, because the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final String[] _tables = {"pocket_icon_category"};
        final IconCategoryListCallable callable = new IconCategoryListCallable(this, _statement);
        // false marks the query as non-transactional; Room re-runs the callable and emits a fresh
        // list each time pocket_icon_category is invalidated.
        return CoroutinesRoom.createFlow(__db, false, _tables, callable);
    }
}
