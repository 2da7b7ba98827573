/*
 * Room-backed implementation of ExemptionOrderDao over the exemption_order table. The constructor
 * builds an insert adapter, an update adapter and two shared delete statements, all on the same
 * RoomDatabase. The insert and fallback paths wrap these in small Callable classes and run them
 * through CoroutinesRoom.execute, each inside its own transaction. Reads build a fresh
 * RoomSQLiteQuery on every call and hand it to a query or observe callable, which maps the first
 * row to an ExemptionOrderEntity. The two delete methods block the calling thread and are guarded
 * against being called inside a suspending transaction.
 */
package de.talrato.c24.base.data.exemptionOrder;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.banking.customerbalance.DaoCallDispatcher;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class ExemptionOrderDaoImpl extends ExemptionOrderDao {

    public final RoomDatabase database;

    public final ExemptionOrderInsertAdapter insertAdapter;

    public final ExemptionOrderUpdateAdapter updateAdapter;

    public final DeleteMissingExemptionOrdersStatement deleteNotInStatement;

    public final DeleteAllExemptionOrdersStatement deleteAllStatement;

    public ExemptionOrderDaoImpl(@NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new ExemptionOrderInsertAdapter(this, roomDatabase);
        new ExemptionOrderDeleteAdapter(this, roomDatabase);
        this.updateAdapter = new ExemptionOrderUpdateAdapter(this, roomDatabase);
        this.deleteNotInStatement = new DeleteMissingExemptionOrdersStatement(this, roomDatabase);
        this.deleteAllStatement = new DeleteAllExemptionOrdersStatement(this, roomDatabase);
    }

    @Override
    public final Object tryInsertOne(Object object, Continuation continuation) {
        // The true flag marks this as a write in a transaction. Because the statement is INSERT OR
        // IGNORE, an entity whose id already exists is skipped instead of raising an error.
        return CoroutinesRoom.execute(this.database, true, new InsertExemptionOrderCallable(this, (ExemptionOrderEntity) object), continuation);
    }

    @Override
    public final Object tryInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertExemptionOrdersCallable(this, list), continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object object, Continuation continuation) {
        // The fallback path does not insert: it rewrites the existing row with the same id through
        // the update adapter.
        return CoroutinesRoom.execute(this.database, true, new HandleExemptionOrderCallable(this, (ExemptionOrderEntity) object), continuation);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new HandleExemptionOrdersCallable(this, list), continuation);
    }

    @Override
    public final Object insertOne(Object object, Continuation continuation) {
        // Runs a DaoCallDispatcher for this entity inside Room's suspending withTransaction, so
        // all of its database work commits or rolls back together.
        return RoomDatabaseKt.withTransaction(this.database, new DaoCallDispatcher(this, (ExemptionOrderEntity) object, 12), continuation);
    }

    @Override
    public final void deleteAll() {
        // Room's guard against running this blocking delete while a suspending transaction is
        // open.
        this.database.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.deleteAllStatement;
        // acquire hands out the shared compiled statement, and the outer finally returns it even
        // when the transaction throws.
        SupportSQLiteStatement acquire = statement.acquire();
        try {
            this.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    @Override
    public final void deleteNotIn(String validId) {
        this.database.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.deleteNotInStatement;
        SupportSQLiteStatement acquire = statement.acquire();
        // With one id bound, every row with any other id is deleted. For example, binding A with
        // rows A, B and C in the table keeps A and removes B and C.
        acquire.bindString(1, validId);
        try {
            this.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    @Override
    public final Object getExemptionOrder(Continuation continuation) {
        // The query takes no arguments, hence 0. QueryExemptionOrderCallable releases it after its
        // single run.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `exemption_order`.`id` AS `id`, `exemption_order`.`valid_from` AS `valid_from`, `exemption_order`.`valid_to` AS `valid_to`, `exemption_order`.`amount` AS `amount`, `exemption_order`.`partner_exemption` AS `partner_exemption`, `exemption_order`.`partner_first_names` AS `partner_first_names`, `exemption_order`.`partner_last_name` AS `partner_last_name`, `exemption_order`.`partner_birth_date` AS `partner_birth_date`, `exemption_order`.`partner_birth_name` AS `partner_birth_name`, `exemption_order`.`partner_tax_id` AS `partner_tax_id`, `exemption_order`.`exempted_amount` AS `exempted_amount` from exemption_order", 0);
        // The signal lets coroutine cancellation cancel the running SQLite query, and false means
        // the read does not run inside a transaction.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new QueryExemptionOrderCallable(this, query), continuation);
    }

    @Override
    public final LiveData observeExemptionOrder() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `exemption_order`.`id` AS `id`, `exemption_order`.`valid_from` AS `valid_from`, `exemption_order`.`valid_to` AS `valid_to`, `exemption_order`.`amount` AS `amount`, `exemption_order`.`partner_exemption` AS `partner_exemption`, `exemption_order`.`partner_first_names` AS `partner_first_names`, `exemption_order`.`partner_last_name` AS `partner_last_name`, `exemption_order`.`partner_birth_date` AS `partner_birth_date`, `exemption_order`.`partner_birth_name` AS `partner_birth_name`, `exemption_order`.`partner_tax_id` AS `partner_tax_id`, `exemption_order`.`exempted_amount` AS `exempted_amount` from exemption_order", 0);
        // Room re-runs the callable whenever exemption_order changes while the LiveData is active,
        // so this one query is reused and is not released after each run.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"exemption_order"}, new ObserveExemptionOrderCallable(this, query));
    }
}
