/*
 * Turns the rows of a statements-of-charges query into StatementOfChargesYearEntity objects,
 * closing the cursor and keeping the bound query until collection.
 */
package de.talrato.c24.account.pages.accountStatements.data.accountstatements;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.account.data.statementOfCharges.StatementOfChargesYearEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class StatementOfChargesQuery implements Callable {
    public final AccountStatementOfChargesDaoImpl dao;
    public final RoomSQLiteQuery query;

    public StatementOfChargesQuery(AccountStatementOfChargesDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(dao.db, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns are read by position, so the query must select year first and filename
                // second; any other order silently swaps the values.
                String year = cursor.getString(0);
                String filename = cursor.getString(1);
                list.add(new StatementOfChargesYearEntity(year, filename));
            }
        } finally {
            // Closed even if reading a row throws.
            cursor.close();
        }
        return list;
    }

    @Override
    public final void finalize() {
        // Releases the pooled query only when this callable is garbage collected.
        query.release();
    }
}
