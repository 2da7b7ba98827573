/*
 * Counts rows through a one-value query: call runs the held Room query on the DAO's database and
 * reads column 0 of the first row as an integer, or returns 0 when there is no row.
 */
package de.talrato.c24.base.data.account;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class AccountCountLoader implements Callable<Integer> {

    public final AccountDaoImpl dao;
    public final RoomSQLiteQuery statement;


    public AccountCountLoader(AccountDaoImpl accountDaoImpl, RoomSQLiteQuery query) {
        this.dao = accountDaoImpl;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final Integer call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            Integer count = cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : 0;
            cursor.close();
            return count;
        } catch (Throwable th) {
            cursor.close();
            throw th;
        }
    }

    @Override
    public final void finalize() {
        // Hands the query back to Room's shared pool when the loader is garbage collected, so the
        // query must not be used after that.
        this.statement.release();
    }
}
