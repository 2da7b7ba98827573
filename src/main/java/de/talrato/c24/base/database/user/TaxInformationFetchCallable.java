/*
 * Runs the single-row tax-information query once and maps the first row, if there is one, to an
 * entity, decoding the stored text column through the shared converters.
 */
package de.talrato.c24.base.database.user;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.database.DatabaseConverters;

import java.util.concurrent.Callable;

public final class TaxInformationFetchCallable implements Callable<UserTaxInformationEntity> {
    public final RoomSQLiteQuery statement;
    public final TaxInformationDaoImpl dao;

    public TaxInformationFetchCallable(TaxInformationDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public UserTaxInformationEntity call() {
        UserTaxInformationEntity userTaxInformationEntity;
        // The cursor columns follow the SELECT order, so index 0 is id and index 1 is
        // tax_information.
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            if (cursor.moveToFirst()) {
                int i = cursor.getInt(0);
                // A NULL column is passed on as null instead of being read, so a row written
                // through bindNull reaches parseMap as null.
                String string = cursor.isNull(1) ? null : cursor.getString(1);
                userTaxInformationEntity = new UserTaxInformationEntity(i, DatabaseConverters.parseMap(string));
            } else {
                // When no row with id 1 exists, the result is null and no exception is thrown.
                userTaxInformationEntity = null;
            }
            return userTaxInformationEntity;
        } finally {
            cursor.close();
            // One-shot query: the statement is released right after reading
            this.statement.release();
        }
    }
}
