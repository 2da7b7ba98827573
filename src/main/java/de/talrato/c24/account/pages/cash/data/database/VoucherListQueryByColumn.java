/*
 * Builds the same CashVoucherEntity list as VoucherListQuery, but resolves each column index by
 * name before reading rows. The select may therefore list the columns in any order or add extra
 * ones. If a needed column is missing, getColumnIndexOrThrow throws before any row is read. The
 * cursor is closed on every call, and the query is kept until finalization so the instance can run
 * again.
 */
package de.talrato.c24.account.pages.cash.data.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.account.data.AccountJsonParser;
import de.talrato.c24.account.pages.cash.data.CashVoucherAccount;
import de.talrato.c24.base.data.cash.CashType;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class VoucherListQueryByColumn implements Callable {
    public final CashVoucherDao dao;
    public final RoomSQLiteQuery statement;

    public VoucherListQueryByColumn(CashVoucherDao cashVoucherDao, RoomSQLiteQuery query) {
        this.dao = cashVoucherDao;
        this.statement = query;
    }

    @Override
    public final Object call() {
        CashVoucherDao dao = this.dao;
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, this.statement, false);
        ArrayList arrayList;
        try {
            // Looked up once per call, not per row; a query without an id column fails here.
            int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int accountColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "account");
            int amountColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            int expiresAtColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "expires_at");
            int barcodeNumberColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "barcode_number");
            int preauthIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "preauth_id");
            int isBookedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_booked");
            int statusColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            // Presized to the row count; an empty result gives an empty list.
            arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.getString(idColumn);
                CashType type = CashVoucherDao.cashTypeFromString(dao, cursor.getString(typeColumn));
                // A NULL account is passed to the parser as null.
                String accountJson = cursor.isNull(accountColumn) ? null : cursor.getString(accountColumn);
                CashVoucherAccount account = AccountJsonParser.parseCashVoucherAccount(accountJson);
                String amount = cursor.getString(amountColumn);
                long expiresAt = cursor.getLong(expiresAtColumn);
                String barcodeNumber = cursor.getString(barcodeNumberColumn);
                int preauthId = cursor.getInt(preauthIdColumn);
                // Any nonzero value is booked: stored 1 gives true, stored 0 gives false.
                boolean isBooked = cursor.getInt(isBookedColumn) != 0;
                // A NULL status stays null; any other text goes through the DAO's status
                // conversion.
                CashVoucherStatus status = cursor.isNull(statusColumn) ? null : CashVoucherDao.cashVoucherStatusFromString(dao, cursor.getString(statusColumn));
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
