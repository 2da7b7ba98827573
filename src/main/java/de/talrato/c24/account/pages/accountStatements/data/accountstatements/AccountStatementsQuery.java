/*
 * Maps every row of an account_statements query to a ProfileAccountStatementEntity list. Room's
 * invalidation tracker calls it again after each table change, and it holds the bound query until
 * garbage collection releases it.
 */
package de.talrato.c24.account.pages.accountStatements.data.accountstatements;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AccountStatementsQuery implements Callable {
    public final AccountStatementDaoImpl dao;
    public final RoomSQLiteQuery query;

    public AccountStatementsQuery(AccountStatementDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // false asks for no cancellation signal. The cursor is closed in the finally block, even
        // when a column lookup throws.
        Cursor cursor = DBUtil.query(dao.database, query, false);
        ArrayList list;
        try {
            // getColumnIndexOrThrow raises IllegalArgumentException if a column is absent, so a
            // renamed column fails loudly instead of reading the wrong data.
            int ibanIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "iban");
            int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int yearIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "year");
            int uriIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uri");
            int fileNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            int isProvisionallyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_provisionally");
            // Presized to the row count; with zero rows the loop is skipped and an empty list is
            // returned.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String iban = cursor.getString(ibanIndex);
                String date = cursor.getString(dateIndex);
                String year = cursor.getString(yearIndex);
                String uri = cursor.getString(uriIndex);
                String fileName = cursor.getString(fileNameIndex);
                // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
                boolean isProvisionally = cursor.getInt(isProvisionallyIndex) != 0;
                list.add(new ProfileAccountStatementEntity(iban, date, year, uri, fileName, isProvisionally));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    @Override
    public final void finalize() {
        // Returns the query to Room's pool only when this callable is collected, because every
        // LiveData refresh reuses it.
        query.release();
    }
}
