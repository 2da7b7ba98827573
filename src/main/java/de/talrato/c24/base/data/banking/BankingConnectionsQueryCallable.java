/*
 * Runs a Room query and builds one BankConnectionDetailEntity per row, decoding the JSON columns
 * through the shared converters. The cursor is read by fixed column index, so the query must
 * return its seventeen columns in exactly the order read here. The query is released only when
 * this callable is finalized. That lets call run several times on the same query, each run opening
 * and closing its own cursor.
 */
package de.talrato.c24.base.data.banking;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.GraphicUrl;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BankingConnectionsQueryCallable implements Callable {
    public final BankConnectionDao dao;
    public final RoomSQLiteQuery query;

    public BankingConnectionsQueryCallable(BankConnectionDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.database;
        // Passing false keeps the cursor as the database returns it, without first copying it into
        // memory.
        Cursor cursor = androidx.room.util.DBUtil.query(database, this.query, false);
        ArrayList<BankConnectionDetailEntity> connections;
        try {
            // Sizing the list to the row count means adding rows never regrows it, and zero rows
            // yields an empty list, not null.
            connections = new ArrayList<>(cursor.getCount());
            // Columns are read by position in the order of the query's projection.
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                String accountsJson = cursor.isNull(1) ? null : cursor.getString(1);
                // A NULL accounts column is passed to the converter as null. If the converter
                // returns null, the row fails with IllegalStateException instead of producing an
                // entity with no list.
                List accounts = DatabaseConverters.toItemList(accountsJson);
                if (accounts == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.data.banking.AccountSummary>', but it was NULL.");
                }
                String column2 = cursor.getString(2);
                String urlJson = cursor.isNull(3) ? null : cursor.getString(3);
                GraphicUrl url = ConverterUtils.jsonToGraphicUrl(urlJson);
                String column4 = cursor.getString(4);
                String column5 = cursor.isNull(5) ? null : cursor.getString(5);
                Integer column6Value = cursor.isNull(6) ? null : Integer.valueOf(cursor.getInt(6));
                // Boolean columns are stored as integers: any non-zero value such as 1 reads as
                // true, 0 as false, and SQL NULL stays null.
                Boolean column6 = column6Value == null ? null : Boolean.valueOf(column6Value.intValue() != 0);
                Integer column7 = cursor.isNull(7) ? null : Integer.valueOf(cursor.getInt(7));
                Integer column8Value = cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8));
                Boolean column8 = column8Value == null ? null : Boolean.valueOf(column8Value.intValue() != 0);
                String column9 = cursor.isNull(9) ? null : cursor.getString(9);
                String column10 = cursor.isNull(10) ? null : cursor.getString(10);
                String column11 = cursor.isNull(11) ? null : cursor.getString(11);
                String column12 = cursor.isNull(12) ? null : cursor.getString(12);
                Integer column13Value = cursor.isNull(13) ? null : Integer.valueOf(cursor.getInt(13));
                Boolean column13 = column13Value == null ? null : Boolean.valueOf(column13Value.intValue() != 0);
                String capabilitiesJson = cursor.isNull(14) ? null : cursor.getString(14);
                // The capabilities converter is skipped for NULL, whereas the graphic-url and
                // consent-action converters receive null and handle it themselves.
                BankConnectionCapabilities capabilities = capabilitiesJson == null ? null : DatabaseConverters.toBankConnectionCapabilities(capabilitiesJson);
                Integer column15Value = cursor.isNull(15) ? null : Integer.valueOf(cursor.getInt(15));
                Boolean column15 = column15Value == null ? null : Boolean.valueOf(column15Value.intValue() != 0);
                String actionValue = cursor.isNull(16) ? null : cursor.getString(16);
                BankConnectionConsentAction action = DatabaseConverters.toBankConnectionConsentAction(actionValue);
                connections.add(new BankConnectionDetailEntity(id, accounts, column2, url, column4, column5, column6,
                        column7, column8, column9, column10, column11, column12, column13, capabilities, column15,
                        action));
            }
        } finally {
            // Closing in finally frees the cursor even when a converter or the null check throws
            // partway through the rows.
            cursor.close();
        }
        return connections;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}
