/*
 * Maps the current result of the mandatory-TIN-country query to an entity each time an observing
 * flow re-runs it, or to null when the query finds no row. Unlike the one-shot query class, it
 * keeps its statement across calls and closes only the cursor after each call.
 */
package de.talrato.c24.base.database.tax;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.database.DatabaseConverters;

import java.util.List;
import java.util.concurrent.Callable;

public final class MandatoryTinCountryFlowQuery implements Callable<Object> {
    public final MandatoryTinCountryDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public MandatoryTinCountryFlowQuery(MandatoryTinCountryDaoImpl mandatorytincountrydaoimpl, RoomSQLiteQuery roomsqlitequery) {
        this.dao = mandatorytincountrydaoimpl;
        this.statement = roomsqlitequery;
    }

    // The statement is reused for every flow emission, so it is only released when this callable is collected.
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() {
        Cursor query = DBUtil.query(this.dao.database, this.statement, false);
        try {
            MandatoryTinCountriesEntity mandatorytincountriesentity = null;
            String string = null;
            // Only the first row is read; any further rows are ignored.
            if (query.moveToFirst()) {
                int i = query.getInt(0);
                // A NULL list column reaches the converter as a null string rather than as an
                // empty one.
                if (!query.isNull(1)) {
                    string = query.getString(1);
                }
                this.dao.converters.getClass();
                List parseTagList = DatabaseConverters.toStringList(string);
                // The entity is only built with a non-null list, so a null from the converter
                // aborts this emission with IllegalStateException instead of producing an entity
                // without a list.
                if (parseTagList != null) {
                    mandatorytincountriesentity = new MandatoryTinCountriesEntity(i, parseTagList);
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
            }
            return mandatorytincountriesentity;
        } finally {
            // The cursor is closed even when the converter or the check above throws. The
            // statement stays open for the next emission.
            query.close();
        }
    }
}
