/*
 * Maps voucher rows to CashVoucherEntity by the same fixed positions 0 to 8 as VoucherListQuery.
 * It releases the query in the finally block along with the cursor, so an instance serves a single
 * call. The query goes back even when reading a row throws.
 */
package de.talrato.c24.account.pages.cash.data.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.account.data.AccountJsonParser;
import de.talrato.c24.account.pages.cash.data.CashVoucherAccount;
import de.talrato.c24.base.data.cash.CashType;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class VoucherListQueryWithRelease implements Callable {
    public final CashVoucherDao dao;
    public final RoomSQLiteQuery statement;

    public VoucherListQueryWithRelease(CashVoucherDao cashVoucherDao, RoomSQLiteQuery query) {
        this.dao = cashVoucherDao;
        this.statement = query;
    }

    @Override
    public final Object call() {
        CashVoucherDao dao = this.dao;
        RoomDatabase database = dao.database;
        // Held in a local so the finally block releases exactly the query that was run.
        RoomSQLiteQuery statement = this.statement;
        Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false);
        ArrayList arrayList;
        try {
            // Presized to the row count; no rows gives an empty list.
            arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                // Cleared only for a stored 0, so any nonzero value counts as booked.
                boolean isBooked = true;
                CashType type = CashVoucherDao.cashTypeFromString(dao, cursor.getString(1));
                String accountJson = cursor.isNull(2) ? null : cursor.getString(2);
                CashVoucherAccount account = AccountJsonParser.parseCashVoucherAccount(accountJson);
                String amount = cursor.getString(3);
                long expiresAt = cursor.getLong(4);
                String barcodeNumber = cursor.getString(5);
                int preauthId = cursor.getInt(6);
                if (cursor.getInt(7) == 0) {
                    isBooked = false;
                }
                // A NULL status column stays null instead of being converted.
                CashVoucherStatus status = cursor.isNull(8) ? null : CashVoucherDao.cashVoucherStatusFromString(dao, cursor.getString(8));
                arrayList.add(new CashVoucherEntity(id, type, account, amount, expiresAt, barcodeNumber, preauthId, isBooked, status));
            }
        } finally {
            cursor.close();
            // Once released, the query must not be used again, so a second call on this instance
            // is not supported.
            statement.release();
        }
        return arrayList;
    }
}
