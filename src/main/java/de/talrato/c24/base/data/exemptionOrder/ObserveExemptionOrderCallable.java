/*
 * Query body behind the LiveData from observeExemptionOrder. Each run reads the exemption_order
 * table and turns its first row into an ExemptionOrderEntity, or returns null when the table is
 * empty. The cursor is closed after every run, but the query itself stays alive so the next
 * invalidation can run it again.
 */
package de.talrato.c24.base.data.exemptionOrder;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class ObserveExemptionOrderCallable implements Callable {

    public final ExemptionOrderDaoImpl exemptionOrderDao;

    public final RoomSQLiteQuery query;

    public ObserveExemptionOrderCallable(ExemptionOrderDaoImpl exemptionOrderDao, RoomSQLiteQuery query) {
        this.exemptionOrderDao = exemptionOrderDao;
        this.query = query;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = this.exemptionOrderDao.database;
        // false means the cursor is not copied into memory first. It is closed in finally on every
        // path.
        Cursor cursor = DBUtil.query(roomDatabase, this.query, false);
        try {
            // The query has no ORDER BY, so when there are several rows, SQLite decides which one
            // comes first, and the rest are ignored.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Column indexes follow the SELECT list in ExemptionOrderDaoImpl, from 0 for id to 10
            // for exempted_amount. id, amount and exempted_amount are read without null checks.
            String id = cursor.getString(0);
            String validFrom = cursor.isNull(1) ? null : cursor.getString(1);
            String validTo = cursor.isNull(2) ? null : cursor.getString(2);
            String amount = cursor.getString(3);
            // Reads the stored integer back as a Boolean: 0 gives false, any other value such as 1
            // gives true, and NULL stays null.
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
        }
    }

    // The query is reused on every invalidation, so it is only released once this callable is collected
    @Override
    public final void finalize() {
        query.release();
    }
}
