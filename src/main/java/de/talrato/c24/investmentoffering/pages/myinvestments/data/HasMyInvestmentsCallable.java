/*
 * Runs a one-column count query and turns its first row into a Boolean, closing the cursor and
 * releasing the query afterwards.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.data;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class HasMyInvestmentsCallable implements Callable<Boolean> {
    public final MyInvestmentsDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public HasMyInvestmentsCallable(MyInvestmentsDaoImpl myInvestmentsDaoImpl, RoomSQLiteQuery query) {
        this.dao = myInvestmentsDaoImpl;
        this.statement = query;
    }

    @Override
    public final Boolean call() {
        // Stays FALSE when the cursor returns no row at all.
        Boolean result = Boolean.FALSE;
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            if (cursor.moveToFirst()) {
                // The query yields 1 or 0; with three stored rows COUNT is 3, 3 > 0 gives 1, and
                // the result is TRUE.
                if (cursor.getInt(0) != 0) {
                    result = Boolean.TRUE;
                } else {
                    result = Boolean.FALSE;
                }
            }
            return result;
        } finally {
            cursor.close();
            // Because the query is released in finally, each instance can answer only once;
            // hasInvestments acquires a fresh query for each call.
            this.statement.release();
        }
    }
}
