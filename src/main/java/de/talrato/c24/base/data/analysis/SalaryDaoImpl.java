/*
 * Implements the salary DAO on Room over a single `salary` table of an integer id and a JSON text
 * column of time spans. The insert paths run an INSERT OR IGNORE callable, and the fallback paths
 * run an UPDATE by id. Each write is handed to CoroutinesRoom.execute with inTransaction true, and
 * each callable opens its own transaction on __db. The read side returns a Flow that reruns a
 * one-row query whenever Room invalidates the `salary` table. The callables and adapters read __db
 * and the adapter fields straight from this instance, so the constructor must set those fields
 * before any call.
 */
package de.talrato.c24.base.data.analysis;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;

import de.talrato.c24.account.data.accountPlanChange.database.DaoDispatchFunction;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class SalaryDaoImpl extends AnalysisDao {
    public final RoomDatabase __db;
    public final SalaryInsertAdapter __insertionAdapterOfSalariesEntity;
    public final SalaryUpdateAdapter __updateAdapterOfSalariesEntity;
    public final DatabaseConverters converters = DatabaseConverters.INSTANCE;

    public SalaryDaoImpl(@NonNull RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfSalariesEntity = new SalaryInsertAdapter(this, database);
        new SalaryDeleteAdapter(this, database);
        this.__updateAdapterOfSalariesEntity = new SalaryUpdateAdapter(this, database);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        // The fallback for a list updates each entity by id, so entities whose id already exists
        // get their salaries overwritten.
        return CoroutinesRoom.execute(this.__db, true, new SalaryUpdateListCallable(this, list), continuation);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public final Object fallbackInsertOne(Object entity, Continuation continuation) {
        SalariesEntity salariesEntity = (SalariesEntity) entity;
        return CoroutinesRoom.execute(this.__db, true, new SalaryUpdateCallable(this, salariesEntity), continuation);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public final Object insertOne(Object entity, Continuation continuation) {
        SalariesEntity salariesEntity = (SalariesEntity) entity;
        // Runs DaoDispatchFunction inside one Room transaction, passing this DAO, the entity and
        // the code 25.
        return RoomDatabaseKt.withTransaction(this.__db, new DaoDispatchFunction(this, salariesEntity, 25), continuation);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public final Object tryInsertAll(List list, Continuation continuation) {
        // Inserts with OR IGNORE and returns the new row ids. An entity whose id already exists
        // gets -1.
        return CoroutinesRoom.execute(this.__db, true, new SalaryInsertListCallable(this, list), continuation);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public final Object tryInsertOne(Object entity, Continuation continuation) {
        SalariesEntity salariesEntity = (SalariesEntity) entity;
        return CoroutinesRoom.execute(this.__db, true, new SalaryInsertCallable(this, salariesEntity), continuation);
    }

    @Override // de.talrato.c24.base.data.analysis.AnalysisDao
    public final Flow getSalaryFlow() {
        // LIMIT 1 makes the flow emit at most one entity, the first row SQLite returns. The query
        // has no bind arguments, hence the 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `salary`.`id` AS `id`, `salary`.`salaries` AS `salaries` from salary LIMIT 1", 0);
        // The flow watches only the "salary" table. Any write there reruns SalaryLoadCallable and
        // emits its result, which is null when the table is empty.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"salary"}, new SalaryLoadCallable(this, query));
    }
}
