/*
 * Runs the single-use read of the mandatory-TIN-country row and turns it into an entity, or into
 * null when the query returns no row. Unlike the flow variant, it gives its statement back to
 * Room's pool after one call, so each instance serves one call.
 */
package de.talrato.c24.base.database.tax;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.database.DatabaseConverters;

import java.util.List;
import java.util.concurrent.Callable;

public final class MandatoryTinCountryQuery implements Callable<Object> {
    public final MandatoryTinCountryDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public MandatoryTinCountryQuery(MandatoryTinCountryDaoImpl mandatorytincountrydaoimpl, RoomSQLiteQuery roomsqlitequery) {
        this.dao = mandatorytincountrydaoimpl;
        this.statement = roomsqlitequery;
    }

    @Override
    public final Object call() {
        RoomDatabase roomdatabase = this.dao.database;
        RoomSQLiteQuery roomsqlitequery = this.statement;
        Cursor query = DBUtil.query(roomdatabase, roomsqlitequery, false);
        try {
            MandatoryTinCountriesEntity mandatorytincountriesentity = null;
            String string = null;
            if (query.moveToFirst()) {
                // Columns are read by position: 0 is the id and 1 is the stored list text,
                // matching the order of the SELECT.
                int i = query.getInt(0);
                if (!query.isNull(1)) {
                    string = query.getString(1);
                }
                this.dao.converters.getClass();
                List parseTagList = DatabaseConverters.toStringList(string);
                // A null list from the converter throws IllegalStateException, because the entity
                // is only built with a non-null list.
                if (parseTagList != null) {
                    mandatorytincountriesentity = new MandatoryTinCountriesEntity(i, parseTagList);
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
            }
            return mandatorytincountriesentity;
        } finally {
            query.close();
            // The release sits in the same finally block as the cursor close, so the statement
            // returns to the pool even when mapping throws.
            roomsqlitequery.release();
        }
    }
}
