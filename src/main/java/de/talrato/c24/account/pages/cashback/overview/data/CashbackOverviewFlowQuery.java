/*
 * Reads the single overview row for the Flow stream. The Flow runs call again on each table
 * change, so the same prepared query is kept for the life of this object and released only in
 * finalize.
 */
package de.talrato.c24.account.pages.cashback.overview.data;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.cashback.CashbackOverviewEntity;

import java.util.concurrent.Callable;

public final class CashbackOverviewFlowQuery implements Callable {
    public final CashbackOverviewDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public CashbackOverviewFlowQuery(CashbackOverviewDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        // The statement goes back to Room's pool only when this object is collected, because call
        // may run many times.
        this.statement.release();
    }

    @Override
    public final Object call() {
        // A new cursor is opened on each run and closed in the finally block, even when mapping a
        // row throws.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        // The result stays null when the query matches no row, so observers receive null.
        CashbackOverviewEntity cashbackOverviewEntity = null;
        try {
            // Columns are read by position, in the order of the SELECT list.
            if (cursor.moveToFirst()) {
                // Columns 2, 3 and 8 are null-checked, but column 4 is read with getString
                // directly. Integer columns 1 and 5 to 7 become booleans, where any non-zero value
                // is true.
                cashbackOverviewEntity = new CashbackOverviewEntity(cursor.getInt(0), cursor.getInt(1) != 0, cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3), cursor.getString(4), cursor.getInt(5) != 0, cursor.getInt(6) != 0, cursor.getInt(7) != 0, cursor.isNull(8) ? null : cursor.getString(8));
            }
            return cashbackOverviewEntity;
        } finally {
            cursor.close();
        }
    }
}
