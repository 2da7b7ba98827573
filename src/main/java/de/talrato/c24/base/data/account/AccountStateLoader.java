/*
 * Loads one account state: call runs the held Room query on the DAO's database, reads column 0 of
 * the first row as text and converts it with DatabaseConverters into an AccountState. The cursor
 * is closed in finally on every path, and finalize returns the query to Room's pool.
 */
package de.talrato.c24.base.data.account;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.database.DatabaseConverters;

import java.util.concurrent.Callable;

public final class AccountStateLoader implements Callable<AccountState> {

    public final AccountDaoImpl dao;
    public final RoomSQLiteQuery statement;


    public AccountStateLoader(AccountDaoImpl accountDaoImpl, RoomSQLiteQuery query) {
        this.dao = accountDaoImpl;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final AccountState call() {
        AccountDaoImpl accountDaoImpl = this.dao;
        RoomSQLiteQuery query = this.statement;
        Cursor cursor = DBUtil.query(accountDaoImpl.database, query, false);
        try {
            AccountState result = null;
            // Without a row the result stays null; a row that cannot be parsed is an error.
            if (cursor.moveToFirst()) {
                // A SQL NULL in column 0 is passed to the converter as null rather than failing at
                // this point.
                String string = cursor.isNull(0) ? null : cursor.getString(0);
                DatabaseConverters databaseConverters = accountDaoImpl.converters;
                // getClass only throws a NullPointerException if the DAO's converters field is
                // null; the conversion itself runs on the shared INSTANCE.
                databaseConverters.getClass();
                result = DatabaseConverters.INSTANCE.toAccountState(string);
                if (result == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.account.AccountState', but it was NULL.");
                }
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
