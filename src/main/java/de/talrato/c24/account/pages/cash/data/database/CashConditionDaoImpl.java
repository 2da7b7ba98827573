/*
 * Room data access for the single-row cash_condition table, whose pay_in and pay_out columns hold
 * CashConditions turned into strings by DatabaseConverters. Writes go through the insert or update
 * adapter inside callables that CoroutinesRoom.execute runs in a transaction. Reads use the same
 * LIMIT 1 select in three forms: once on the calling thread, as a Flow, or as LiveData. The
 * adapters and callables reach back into this object for its database and adapter fields, so the
 * constructor must set those fields before any call.
 */
package de.talrato.c24.account.pages.cash.data.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.account.data.accountPlanChange.database.DaoDispatchFunction;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class CashConditionDaoImpl extends CashVoucherDatabase {
    public final DatabaseConverters converters = DatabaseConverters.INSTANCE;
    /**
     * Shared by every adapter and callable below, which read it through their dao reference.
     */
    public final RoomDatabase database;
    public final CashConditionInsertAdapter insertAdapter;
    public final CashConditionUpdateAdapter updateAdapter;

    public CashConditionDaoImpl(@NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new CashConditionInsertAdapter(this, roomDatabase);
        // the deletion adapter is created but not kept
        new CashConditionDeleteAdapter(this, roomDatabase);
        this.updateAdapter = new CashConditionUpdateAdapter(this, roomDatabase);
    }

    /**
     * Inserts with INSERT OR IGNORE and resolves to the row id from InsertConditionCallable; a row
     * that already has the same id stays untouched.
     */
    @Override
    public final Object tryInsertOne(Object obj, Continuation continuation) {
        CashConditionsEntity cashConditionsEntity = (CashConditionsEntity) obj;
        return CoroutinesRoom.execute(this.database, true, new InsertConditionCallable(this, cashConditionsEntity), continuation);
    }

    @Override
    public final Object tryInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertConditionsCallable(this, list), continuation);
    }

    /**
     * Writes by UPDATE keyed on the entity id through the update adapter and resolves to Unit.
     * This replaces pay_in and pay_out of the matching row, and adds no row when the id is absent.
     */
    @Override
    public final Object fallbackInsertOne(Object obj, Continuation continuation) {
        CashConditionsEntity cashConditionsEntity = (CashConditionsEntity) obj;
        return CoroutinesRoom.execute(this.database, true, new DeleteConditionCallable(this, cashConditionsEntity), continuation);
    }

    /**
     * Runs the same update as fallbackInsertOne for every entity of the list, all in one
     * transaction.
     */
    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteConditionsCallable(this, list), continuation);
    }

    @Override
    public final Object insertOne(Object obj, Continuation continuation) {
        CashConditionsEntity cashConditionsEntity = (CashConditionsEntity) obj;
        // The dispatch function receives this DAO and the entity. withTransaction suspends the
        // caller until the function has run inside one Room transaction.
        DaoDispatchFunction daoDispatchFunction = new DaoDispatchFunction(this, cashConditionsEntity, 13);
        return RoomDatabaseKt.withTransaction(this.database, daoDispatchFunction, continuation);
    }

    @Override
    public final Flow observeConditions() {
        // The flow emits again whenever cash_condition is invalidated. It runs outside a
        // transaction (false), and CashConditionQuery keeps and reuses this acquired query for
        // each emission.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select `cash_condition`.`id` AS `id`, `cash_condition`.`pay_in` AS `pay_in`, `cash_condition`.`pay_out` AS `pay_out` FROM cash_condition LIMIT 1", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"cash_condition"}, new CashConditionQuery(this, query));
    }

    @Override
    public final CashConditionsEntity getConditions() {
        String payIn;
        // Reads at most one row; an empty table leaves the result null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select `cash_condition`.`id` AS `id`, `cash_condition`.`pay_in` AS `pay_in`, `cash_condition`.`pay_out` AS `pay_out` FROM cash_condition LIMIT 1", 0);
        RoomDatabase roomDatabase = this.database;
        // This is a blocking read, so it must not run inside a suspending transaction; Room throws
        // here if it does.
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, query, false);
        try {
            CashConditionsEntity cashConditionsEntity = null;
            // Positions 0, 1 and 2 follow the select order id, pay_in, pay_out.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(0);
                if (cursor.isNull(1)) {
                    payIn = null;
                } else {
                    payIn = cursor.getString(1);
                }
                // A NULL pay_in is handed to the converter as null. If either converted value is
                // null, the method throws instead of building a partial entity.
                CashConditions parseCashConditions = DatabaseConverters.INSTANCE.toCashConditions(payIn);
                if (parseCashConditions != null) {
                    CashConditions parseCashConditions2 = DatabaseConverters.INSTANCE.toCashConditions(cursor.isNull(2) ? null : cursor.getString(2));
                    if (parseCashConditions2 != null) {
                        cashConditionsEntity = new CashConditionsEntity(id, parseCashConditions, parseCashConditions2);
                    } else {
                        throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.account.pages.cash.data.database.CashConditions', but it was NULL.");
                    }
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.account.pages.cash.data.database.CashConditions', but it was NULL.");
                }
            }
            return cashConditionsEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final LiveData conditionsQuery() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select `cash_condition`.`id` AS `id`, `cash_condition`.`pay_in` AS `pay_in`, `cash_condition`.`pay_out` AS `pay_out` FROM cash_condition LIMIT 1", 0);
        // The LiveData recomputes through ConditionsQueryCallable each time cash_condition is
        // invalidated while it is observed.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"cash_condition"}, new ConditionsQueryCallable(this, query));
    }
}
