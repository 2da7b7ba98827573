/*
 * Implements the customer balance DAO on a RoomDatabase. Reads take the first customer_balances
 * row. The tryInsert hooks run INSERT OR IGNORE callables and the fallback hooks run UPDATE OR
 * ABORT callables, each through CoroutinesRoom.execute on Room's transaction path. insertOne wraps
 * DaoCallDispatcher type 0 in withTransaction, which hands this DAO and the entity to
 * InsertRetryStore.insertOneWithRetry. Reads map columns by position, so the SELECT order and the
 * cursor indexes must change together.
 */
package de.talrato.c24.base.data.banking.customerbalance;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class CustomerBalanceDaoImpl extends CustomerBalanceDaoBase {
    public final RoomDatabase database;
    public final CustomerBalanceInsertAdapter insertAdapter;
    /**
     * Read by both fallback callables, so both fallback hooks issue UPDATE OR ABORT by id.
     */
    public final CustomerBalanceUpdateAdapter updateAdapter;

    public CustomerBalanceDaoImpl(@NonNull RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new CustomerBalanceInsertAdapter(this, database);
        new CustomerBalanceDeleteAdapter(this, database);
        this.updateAdapter = new CustomerBalanceUpdateAdapter(this, database);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public final Object tryInsertOne(Object obj, Continuation continuation) {
        // Returns the new row id, or -1 when INSERT OR IGNORE skipped the row because of a
        // conflict.
        return CoroutinesRoom.execute(database, true, new InsertBalanceCallable(this, (CustomerBalanceEntity) obj), continuation);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public final Object tryInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new InsertBalancesCallable(this, list), continuation);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public final Object fallbackInsertOne(Object obj, Continuation continuation) {
        // Runs updateAdapter.handle inside DeleteBalanceCallable, overwriting the stored row whose
        // id matches and returning Unit.
        return CoroutinesRoom.execute(database, true, new DeleteBalanceCallable(this, (CustomerBalanceEntity) obj), continuation);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new DeleteBalancesCallable(this, list), continuation);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public final Object insertOne(Object obj, Continuation continuation) {
        // withTransaction runs the dispatcher with a Continuation, and type 0 selects
        // insertOneWithRetry for this DAO and entity.
        return RoomDatabaseKt.withTransaction(database, new DaoCallDispatcher(this, (CustomerBalanceEntity) obj, 0), continuation);
    }

    @Override // de.talrato.c24.base.data.banking.customerbalance.CustomerBalanceDaoBase
    public final CustomerBalanceEntity getBalance() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `customer_balances`.`id` AS `id`, `customer_balances`.`balance` AS `balance`, `customer_balances`.`total_balance` AS `total_balance`, `customer_balances`.`customer_pockets_total_balance` AS `customer_pockets_total_balance`, `customer_balances`.`customer_external_accounts_total_balance` AS `customer_external_accounts_total_balance`, `customer_balances`.`customer_shared_total_balance` AS `customer_shared_total_balance` from customer_balances LIMIT 1", 0);
        // Room throws here if a suspending transaction is active but this thread is not in it,
        // since this blocking read would not join that transaction.
        this.database.assertNotSuspendingTransaction();
        CustomerBalanceEntity customerBalanceEntity = null;
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // An empty table leaves moveToFirst false, so the method returns null, and with LIMIT
            // 1 at most one row is mapped.
            if (cursor.moveToFirst()) {
                // Indexes 0 to 5 follow the SELECT order: id, balance, total, pockets, external
                // accounts, shared.
                int id = cursor.getInt(0);
                String balance = cursor.isNull(1) ? null : cursor.getString(1);
                String totalBalance = cursor.isNull(2) ? null : cursor.getString(2);
                String pocketsTotalBalance = cursor.isNull(3) ? null : cursor.getString(3);
                String externalAccountsTotalBalance = cursor.isNull(4) ? null : cursor.getString(4);
                String sharedTotalBalance = cursor.isNull(5) ? null : cursor.getString(5);
                customerBalanceEntity = new CustomerBalanceEntity(id, balance, totalBalance, pocketsTotalBalance, externalAccountsTotalBalance, sharedTotalBalance);
            }
            return customerBalanceEntity;
        } finally {
            // The cursor is closed before the pooled RoomSQLiteQuery is released, so the query
            // goes back only once reading is done, even when mapping throws.
            cursor.close();
            query.release();
        }
    }

    @Override // de.talrato.c24.base.data.banking.customerbalance.CustomerBalanceDaoBase
    public final Flow observeBalance() {
        // The flow re-runs the callable whenever customer_balances is invalidated, emitting the
        // entity or null, and the acquired query stays with that callable for every run.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"customer_balances"}, new CustomerBalanceQueryCallable(this, RoomSQLiteQuery.acquire("SELECT `customer_balances`.`id` AS `id`, `customer_balances`.`balance` AS `balance`, `customer_balances`.`total_balance` AS `total_balance`, `customer_balances`.`customer_pockets_total_balance` AS `customer_pockets_total_balance`, `customer_balances`.`customer_external_accounts_total_balance` AS `customer_external_accounts_total_balance`, `customer_balances`.`customer_shared_total_balance` AS `customer_shared_total_balance` from customer_balances LIMIT 1", 0)));
    }
}
