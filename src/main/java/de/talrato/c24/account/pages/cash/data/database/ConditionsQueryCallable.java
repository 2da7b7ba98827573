/*
 * Runs a conditions query and turns its first row into a CashConditionsEntity. Column 0 becomes
 * the int id, and columns 1 and 2 are text converted to CashConditions by DatabaseConverters. An
 * empty result returns null, and a conditions column that converts to null throws
 * IllegalStateException.
 */
package de.talrato.c24.account.pages.cash.data.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.database.DatabaseConverters;

import java.util.concurrent.Callable;

public final class ConditionsQueryCallable implements Callable {
    public final CashConditionDaoImpl dao;
    public final RoomSQLiteQuery query;
    
    public ConditionsQueryCallable(CashConditionDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }
    
    @Override
    public final Object call() {
        CashConditionDaoImpl dao = this.dao;
        RoomDatabase database = dao.database;
        Cursor cursor = androidx.room.util.DBUtil.query(database, this.query, false);
        Object result;
        try {
            // Only the first row is read; any further rows are ignored.
            boolean moveToFirst = cursor.moveToFirst();
            result = null;
            if (moveToFirst) {
                // Columns are read by position, so the query must select the id and then the two
                // conditions columns in that order.
                int id = cursor.getInt(0);
                // A SQL NULL is passed to the converter as null. If the converter then returns
                // null, the row is rejected.
                String firstJson = cursor.isNull(1) ? null : cursor.getString(1);
                CashConditions firstConditions = DatabaseConverters.toCashConditions(firstJson);
                if (firstConditions == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.account.pages.cash.data.database.CashConditions', but it was NULL.");
                }
                String secondJson = cursor.isNull(2) ? null : cursor.getString(2);
                CashConditions secondConditions = DatabaseConverters.toCashConditions(secondJson);
                if (secondConditions == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.account.pages.cash.data.database.CashConditions', but it was NULL.");
                }
                result = new CashConditionsEntity(id, firstConditions, secondConditions);
            }
        } finally {
            // The cursor is closed in finally, so it is freed even when a conversion throws.
            cursor.close();
        }
        return result;
    }
    
    @Override
    public final void finalize() {
        // The query is released only at finalization, not after call, so call can run on the same
        // query more than once.
        query.release();
    }
}
