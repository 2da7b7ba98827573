/*
 * Reads every row of a voucher query into a list of CashVoucherEntity by fixed column positions 0
 * to 8: id, type, account, amount, expires_at, barcode_number, preauth_id, is_booked, status. The
 * query must select the columns in exactly that order. The cursor is closed after each call, while
 * the query is released only at finalization, so the same instance can be called again.
 */
package de.talrato.c24.account.pages.cash.data.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.account.data.AccountJsonParser;
import de.talrato.c24.account.pages.cash.data.CashVoucherAccount;
import de.talrato.c24.base.data.cash.CashType;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class VoucherListQuery implements Callable {
    public final CashVoucherDao dao;
    public final RoomSQLiteQuery statement;

    public VoucherListQuery(CashVoucherDao cashVoucherDao, RoomSQLiteQuery query) {
        this.dao = cashVoucherDao;
        this.statement = query;
    }

    @Override
    public final Object call() {
        CashVoucherDao dao = this.dao;
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, this.statement, false);
        ArrayList arrayList;
        try {
            // Presized to the row count; no rows gives an empty list, never null.
            arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                // Starts true and is cleared only for a stored 0, so 1 or any other nonzero value
                // reads as booked.
                boolean isBooked = true;
                CashType type = CashVoucherDao.cashTypeFromString(dao, cursor.getString(1));
                String accountJson = cursor.isNull(2) ? null : cursor.getString(2);
                // A NULL account column reaches the parser as null.
                CashVoucherAccount account = AccountJsonParser.parseCashVoucherAccount(accountJson);
                String amount = cursor.getString(3);
                long expiresAt = cursor.getLong(4);
                String barcodeNumber = cursor.getString(5);
                int preauthId = cursor.getInt(6);
                if (cursor.getInt(7) == 0) {
                    isBooked = false;
                }
                // A NULL status stays null instead of being converted.
                CashVoucherStatus status = cursor.isNull(8) ? null : CashVoucherDao.cashVoucherStatusFromString(dao, cursor.getString(8));
                arrayList.add(new CashVoucherEntity(id, type, account, amount, expiresAt, barcodeNumber, preauthId, isBooked, status));
            }
        } finally {
            cursor.close();
        }
        return arrayList;
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
