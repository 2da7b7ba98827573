/*
 * Counts rows by running a prepared Room query and reading the first column of its first row as an
 * Integer, or returning 0 when the query yields no rows.
 */
package de.talrato.c24.base.data.transaction;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class CountTransactionsCallable implements Callable {
    public final TransactionDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public CountTransactionsCallable(TransactionDaoImpl transactionDaoImpl, RoomSQLiteQuery query) {
        this.dao = transactionDaoImpl;
        this.statement = query;
    }

    /**
     * The pooled query goes back to Room's pool only when the garbage collector finalizes this
     * object, so the same bound query can be run by call() any number of times before then.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() {
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false);
        try {
            // An empty result falls through to 0 instead of failing.
            if (cursor.moveToFirst()) {
                return Integer.valueOf(cursor.getInt(0));
            }
            return Integer.valueOf(0);
        } finally {
            cursor.close();
        }
    }
}
