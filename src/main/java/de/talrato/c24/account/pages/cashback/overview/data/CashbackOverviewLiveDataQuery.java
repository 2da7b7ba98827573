/*
 * Reads the single overview row for the LiveData stream. The invalidation tracker re-runs call
 * after table changes, so the query object is reused across runs and released only when this
 * object is finalized.
 */
package de.talrato.c24.account.pages.cashback.overview.data;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.cashback.CashbackOverviewEntity;

import java.util.concurrent.Callable;

public final class CashbackOverviewLiveDataQuery implements Callable {
    public final CashbackOverviewDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public CashbackOverviewLiveDataQuery(CashbackOverviewDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        // Release waits until collection, because the LiveData can run the same query again at any
        // time.
        this.statement.release();
    }

    @Override
    public final Object call() {
        // A new cursor is opened on each run and closed in the finally block, whether or not
        // mapping succeeds.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        // The value stays null when there is no row with id 1, and the LiveData passes that null
        // on.
        CashbackOverviewEntity cashbackOverviewEntity = null;
        try {
            // Columns are read by position, in the order of the SELECT list.
            if (cursor.moveToFirst()) {
                // The month column is read without a null check. The other text columns become
                // null when SQL NULL is stored.
                cashbackOverviewEntity = new CashbackOverviewEntity(cursor.getInt(0), cursor.getInt(1) != 0, cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3), cursor.getString(4), cursor.getInt(5) != 0, cursor.getInt(6) != 0, cursor.getInt(7) != 0, cursor.isNull(8) ? null : cursor.getString(8));
            }
            return cashbackOverviewEntity;
        } finally {
            cursor.close();
        }
    }
}
