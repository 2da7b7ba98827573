/*
 * Runs the single-row customer_balances query for the Flow from observeBalance and maps the row to
 * a CustomerBalanceEntity, or to null when the table is empty. The same query object serves every
 * run, so each call closes only its cursor, and the query goes back to Room's pool in finalize.
 */
package de.talrato.c24.base.data.banking.customerbalance;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class CustomerBalanceQueryCallable implements Callable {
    public final CustomerBalanceDaoImpl dao;
    /**
     * Acquired once by observeBalance, and reused by every flow emission.
     */
    public final RoomSQLiteQuery query;

    public CustomerBalanceQueryCallable(CustomerBalanceDaoImpl customerBalanceDaoImpl, RoomSQLiteQuery c1) {
        this.dao = customerBalanceDaoImpl;
        this.query = c1;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CustomerBalanceEntity customerBalanceEntity = null;
        Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            if (cursor.moveToFirst()) {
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
            // The query is not released here, because the flow calls this again on every table
            // change.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        query.release();
    }
}
