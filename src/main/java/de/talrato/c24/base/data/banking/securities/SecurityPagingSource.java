/*
 * Pages the rows of a bound securities query for the Paging library. LimitOffsetPagingSource runs
 * the query one window at a time and calls convertRows with each cursor. This class rebuilds the
 * SecurityEntity objects, decoding entry, current and development from JSON with Gson. The table
 * names given to the constructor tell the base class which writes invalidate the source.
 */
package de.talrato.c24.base.data.banking.securities;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.database.SecurityCurrentTypeToken;
import de.talrato.c24.base.database.SecurityDevelopmentTypeToken;
import de.talrato.c24.base.database.SecurityEntryTypeToken;

import java.util.ArrayList;

public final class SecurityPagingSource extends LimitOffsetPagingSource<SecurityEntity> {
    public final SecurityDaoImpl dao;

    /**
     * The tables are passed straight to the base class; SecurityDaoImpl supplies only securities.
     */
    public SecurityPagingSource(SecurityDaoImpl securityDaoImpl, RoomSQLiteQuery query, RoomDatabase roomDatabase, String... tables) {
        super(query, roomDatabase, tables);
        this.dao = securityDaoImpl;
    }

    @Override
    public final ArrayList convertRows(Cursor cursor) {
        String entryJson;
        String currentJson;
        // Column indexes are looked up by name once per page, not once per row.
        int securityIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "security_id");
        int accountNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "account_number");
        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        int isinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isin");
        int wknIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wkn");
        int quantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
        int entryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entry");
        int currentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current");
        int developmentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "development");
        // The list is sized to the page's row count, so it does not need to grow while filling.
        ArrayList arrayList = new ArrayList(cursor.getCount());
        // Each cursor row becomes one entity, and a cursor with no rows gives an empty list.
        while (cursor.moveToNext()) {
            String securityId = cursor.getString(securityIdIndex);
            String accountNumber = cursor.getString(accountNumberIndex);
            String name = cursor.getString(nameIndex);
            String isin = cursor.getString(isinIndex);
            String wkn = cursor.getString(wknIndex);
            String quantity = cursor.getString(quantityIndex);
            String developmentJson = null;
            if (cursor.isNull(entryIndex)) {
                entryJson = null;
            } else {
                entryJson = cursor.getString(entryIndex);
            }
            this.dao.converters.getClass();
            // For each JSON column, a NULL value leaves the text null, skips Gson and leads to the
            // exception that follows.
            SecurityEntry securityEntry = entryJson != null ? (SecurityEntry) GsonInstrumentation.fromJson(new Gson(), entryJson, new SecurityEntryTypeToken().getType()) : null;
            if (securityEntry == null) {
                // One row with a NULL entry, current or development fails the whole page, not just
                // that row, and the rows already added are discarded along with the list.
                throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.banking.securities.SecurityEntry', but it was NULL.");
            }
            if (cursor.isNull(currentIndex)) {
                currentJson = null;
            } else {
                currentJson = cursor.getString(currentIndex);
            }
            this.dao.converters.getClass();
            SecurityCurrent securityCurrent = currentJson != null ? (SecurityCurrent) GsonInstrumentation.fromJson(new Gson(), currentJson, new SecurityCurrentTypeToken().getType()) : null;
            if (securityCurrent == null) {
                throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.banking.securities.SecurityCurrent', but it was NULL.");
            }
            if (!cursor.isNull(developmentIndex)) {
                developmentJson = cursor.getString(developmentIndex);
            }
            this.dao.converters.getClass();
            SecurityDevelopment securityDevelopment = developmentJson != null ? (SecurityDevelopment) GsonInstrumentation.fromJson(new Gson(), developmentJson, new SecurityDevelopmentTypeToken().getType()) : null;
            if (securityDevelopment == null) {
                throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.banking.securities.SecurityDevelopment', but it was NULL.");
            }
            // The constructor takes id, account, name, isin, wkn and quantity, then the three
            // decoded parts, matching the column reads above.
            arrayList.add(new SecurityEntity(securityId, accountNumber, name, isin, wkn, quantity, securityEntry, securityCurrent, securityDevelopment));
        }
        return arrayList;
    }
}
