/*
 * Loads the daily payment order limit: call runs the held Room query on the DAO's database, reads
 * column 0 of the first row as text and converts it with DatabaseConverters into a
 * DailyPaymentOrderLimit. The cursor is closed in finally on every path, and finalize hands the
 * query back to Room's shared pool once the loader is garbage collected, so the query must not be
 * reused afterwards.
 */
package de.talrato.c24.base.data.account;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.concurrent.Callable;

public final class DailyPaymentOrderLimitLoader implements Callable<DailyPaymentOrderLimit> {

    public final AccountDaoImpl dao;
    public final RoomSQLiteQuery statement;


    public DailyPaymentOrderLimitLoader(AccountDaoImpl accountDaoImpl, RoomSQLiteQuery query) {
        this.dao = accountDaoImpl;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final DailyPaymentOrderLimit call() {
        AccountDaoImpl accountDaoImpl = this.dao;
        RoomSQLiteQuery query = this.statement;
        Cursor cursor = DBUtil.query(accountDaoImpl.database, query, false);
        try {
            DailyPaymentOrderLimit result = null;
            // Without a row the result stays null; a row that cannot be parsed is an error.
            if (cursor.moveToFirst()) {
                // A SQL NULL in column 0 reaches the converter as null rather than failing at this
                // point.
                String string = cursor.isNull(0) ? null : cursor.getString(0);
                DatabaseConverters databaseConverters = accountDaoImpl.converters;
                // getClass only forces a NullPointerException if the DAO's converters field is
                // null; the parsing itself runs on the shared INSTANCE.
                databaseConverters.getClass();
                result = DatabaseConverters.INSTANCE.toDailyPaymentOrderLimit(string);
                if (result == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit', but it was NULL.");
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
