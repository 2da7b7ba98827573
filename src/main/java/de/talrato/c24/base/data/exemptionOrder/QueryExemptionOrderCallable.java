/*
 * One-shot read behind ExemptionOrderDaoImpl.getExemptionOrder. It runs the query once and maps
 * the first row to an ExemptionOrderEntity, or returns null when the table is empty. It then
 * releases the query, so an instance must not be called a second time.
 */
package de.talrato.c24.base.data.exemptionOrder;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class QueryExemptionOrderCallable implements Callable {

    public final ExemptionOrderDaoImpl exemptionOrderDao;

    public final RoomSQLiteQuery query;

    public QueryExemptionOrderCallable(ExemptionOrderDaoImpl exemptionOrderDao, RoomSQLiteQuery query) {
        this.exemptionOrderDao = exemptionOrderDao;
        this.query = query;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = this.exemptionOrderDao.database;
        RoomSQLiteQuery query = this.query;
        // false means the cursor is used directly, without first copying it into memory.
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        try {
            // Only the first row is read. With no row at all, the result is null rather than an
            // exception.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Indexes 0 to 10 match the column order of the SELECT in ExemptionOrderDaoImpl. id,
            // amount and exempted_amount are read with no null check.
            String id = cursor.getString(0);
            String validFrom = cursor.isNull(1) ? null : cursor.getString(1);
            String validTo = cursor.isNull(2) ? null : cursor.getString(2);
            String amount = cursor.getString(3);
            // Column 4 holds 1 or 0 for the partner flag. Any nonzero value reads as true, and
            // NULL stays null.
            Integer partnerExemptionValue = cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4));
            Boolean partnerExemption = partnerExemptionValue == null ? null : Boolean.valueOf(partnerExemptionValue.intValue() != 0);
            String partnerFirstNames = cursor.isNull(5) ? null : cursor.getString(5);
            String partnerLastName = cursor.isNull(6) ? null : cursor.getString(6);
            String partnerBirthDate = cursor.isNull(7) ? null : cursor.getString(7);
            String partnerBirthName = cursor.isNull(8) ? null : cursor.getString(8);
            String partnerTaxId = cursor.isNull(9) ? null : cursor.getString(9);
            String exemptedAmount = cursor.getString(10);
            return new ExemptionOrderEntity(id, validFrom, validTo, amount, partnerExemption, partnerFirstNames, partnerLastName, partnerBirthDate, partnerBirthName, partnerTaxId, exemptedAmount);
        } finally {
            cursor.close();
            // Releasing the query here returns it to Room's pool after the cursor is closed, on
            // both the null path and the entity path.
            query.release();
        }
    }
}
