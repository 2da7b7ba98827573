/*
 * Reads the first cash_condition row into a CashConditionsEntity for the Flow built in
 * CashConditionDaoImpl.observeConditions, which may call it once per table change. An empty table
 * gives null. An IllegalStateException is thrown when either column converts to null. The cursor
 * is closed after every call, but the query is kept for later calls and released only when this
 * object is finalized.
 */
package de.talrato.c24.account.pages.cash.data.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.database.DatabaseConverters;

import java.util.concurrent.Callable;

public final class CashConditionQuery implements Callable {
    public final CashConditionDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public CashConditionQuery(CashConditionDaoImpl cashConditionDaoImpl, RoomSQLiteQuery query) {
        this.dao = cashConditionDaoImpl;
        this.statement = query;
    }

    @Override
    public final Object call() {
        String payIn;
        RoomDatabase database = this.dao.database;
        // Stays null when moveToFirst finds no row.
        Object obj = null;
        Cursor cursor = androidx.room.util.DBUtil.query(database, this.statement, false);
        try {
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(0);
                String payOut = null;
                if (cursor.isNull(1)) {
                    payIn = null;
                } else {
                    payIn = cursor.getString(1);
                }
                // pay_in is converted before pay_out is read, so a null result for pay_in throws
                // without touching column 2.
                CashConditions conditions = DatabaseConverters.INSTANCE.toCashConditions(payIn);
                if (conditions != null) {
                    if (!cursor.isNull(2)) {
                        payOut = cursor.getString(2);
                    }
                    CashConditions conditions2 = DatabaseConverters.INSTANCE.toCashConditions(payOut);
                    if (conditions2 != null) {
                        obj = new CashConditionsEntity(id, conditions, conditions2);
                    } else {
                        throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.account.pages.cash.data.database.CashConditions', but it was NULL.");
                    }
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.account.pages.cash.data.database.CashConditions', but it was NULL.");
                }
            }
            return obj;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
