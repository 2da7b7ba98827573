/*
 * Maps the single-row tax-information query to an entity for the observable flow. Unlike the
 * one-shot fetch, it closes only the cursor after each run, so the same statement can be executed
 * again on every table change.
 */
package de.talrato.c24.base.database.user;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.database.DatabaseConverters;

import java.util.concurrent.Callable;

public final class TaxInformationQueryCallable implements Callable<UserTaxInformationEntity> {
    public final RoomSQLiteQuery statement;
    public final TaxInformationDaoImpl dao;

    public TaxInformationQueryCallable(TaxInformationDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public UserTaxInformationEntity call() {
        UserTaxInformationEntity userTaxInformationEntity;
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            if (cursor.moveToFirst()) {
                int i = cursor.getInt(0);
                // A NULL tax_information column becomes a null string here, so parseMap sees null
                // rather than reading the column.
                String string = cursor.isNull(1) ? null : cursor.getString(1);
                userTaxInformationEntity = new UserTaxInformationEntity(i, DatabaseConverters.parseMap(string));
            } else {
                // An empty table emits null into the flow, so observers also see the row with id 1
                // disappear.
                userTaxInformationEntity = null;
            }
            return userTaxInformationEntity;
        } finally {
            // The cursor belongs to this run only, and closing it here frees it before the next
            // invalidation triggers another query.
            cursor.close();
        }
    }

    // The statement is reused on every re-query of the observed flow, so it is released only here
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
