/*
 * Loads at most one security row for a prepared query and turns it into a SecurityEntity, decoding
 * the three JSON columns with Gson. SecurityDaoImpl.observeById hands this task to Room's
 * invalidation tracker, which calls it again each time the securities table changes. For that
 * reason the same bound query is reused on every run and is not released after a call. The cursor,
 * by contrast, is opened and closed on every call.
 */
package de.talrato.c24.base.data.banking.securities;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.database.SecurityCurrentTypeToken;
import de.talrato.c24.base.database.SecurityDevelopmentTypeToken;
import de.talrato.c24.base.database.SecurityEntryTypeToken;

import java.util.concurrent.Callable;

public final class FindSecurityTask implements Callable<SecurityEntity> {
    public final SecurityDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public FindSecurityTask(SecurityDaoImpl securityDaoImpl, RoomSQLiteQuery query) {
        this.dao = securityDaoImpl;
        this.statement = query;
    }

    // The query is released only when this task is garbage collected.
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final SecurityEntity call() {
        RoomDatabase roomDatabase;
        DatabaseConverters databaseConverters;
        String entryJson;
        String currentJson;
        roomDatabase = this.dao.database;
        databaseConverters = this.dao.converters;
        Cursor cursor = DBUtil.query(roomDatabase, this.statement, false);
        try {
            // Columns are looked up by name, so the column order of SELECT * does not matter; a
            // missing column throws instead of reading a wrong index.
            int securityIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "security_id");
            int accountNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "account_number");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int isinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isin");
            int wknIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wkn");
            int quantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
            int entryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entry");
            int currentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current");
            int developmentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "development");
            // This stays null when the query matches no row, and observers then see a null value.
            SecurityEntity securityEntity = null;
            // Only the first row is read; the query built in observeById already limits the result
            // to one row.
            if (cursor.moveToFirst()) {
                String securityId = cursor.getString(securityIdIndex);
                String accountNumber = cursor.getString(accountNumberIndex);
                String name = cursor.getString(nameIndex);
                String isin = cursor.getString(isinIndex);
                String wkn = cursor.getString(wknIndex);
                String quantity = cursor.getString(quantityIndex);
                String developmentJson = null;
                // A SQL NULL in entry leaves the text null, so the Gson decode is skipped and the
                // non-null check below fails.
                if (cursor.isNull(entryIndex)) {
                    entryJson = null;
                } else {
                    entryJson = cursor.getString(entryIndex);
                }
                databaseConverters.getClass();
                SecurityEntry securityEntry = entryJson != null ? (SecurityEntry) GsonInstrumentation.fromJson(new Gson(), entryJson, new SecurityEntryTypeToken().getType()) : null;
                if (securityEntry == null) {
                    // A row whose entry column is NULL aborts the whole call with this exception
                    // instead of producing an entity with a missing part; current and development
                    // follow the same rule.
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.banking.securities.SecurityEntry', but it was NULL.");
                }
                if (cursor.isNull(currentIndex)) {
                    currentJson = null;
                } else {
                    currentJson = cursor.getString(currentIndex);
                }
                SecurityCurrent securityCurrent = currentJson != null ? (SecurityCurrent) GsonInstrumentation.fromJson(new Gson(), currentJson, new SecurityCurrentTypeToken().getType()) : null;
                if (securityCurrent == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.banking.securities.SecurityCurrent', but it was NULL.");
                }
                if (!cursor.isNull(developmentIndex)) {
                    developmentJson = cursor.getString(developmentIndex);
                }
                SecurityDevelopment securityDevelopment = developmentJson != null ? (SecurityDevelopment) GsonInstrumentation.fromJson(new Gson(), developmentJson, new SecurityDevelopmentTypeToken().getType()) : null;
                if (securityDevelopment == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.banking.securities.SecurityDevelopment', but it was NULL.");
                }
                // Plain text fields are passed as read and are not checked, so a NULL value in
                // those columns arrives here as null.
                securityEntity = new SecurityEntity(securityId, accountNumber, name, isin, wkn, quantity, securityEntry, securityCurrent, securityDevelopment);
            }
            return securityEntity;
        } finally {
            // Closing here covers both the normal return and any exception thrown while decoding.
            cursor.close();
        }
    }
}
