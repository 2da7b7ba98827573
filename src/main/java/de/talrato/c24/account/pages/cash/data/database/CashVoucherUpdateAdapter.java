/*
 * Writes a changed CashVoucherEntity back to the cash_voucher table through Room. createQuery
 * supplies the UPDATE statement, and bind fills its ten placeholders from one entity. Nine columns
 * are set, and the tenth placeholder takes the id again for the WHERE clause. Type and status
 * become strings through CashVoucherDao helpers, and the account is stored as Gson JSON.
 */
package de.talrato.c24.account.pages.cash.data.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.account.pages.cash.data.CashVoucherAccount;

public final class CashVoucherUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final CashVoucherDao cashVoucherDao;

    public CashVoucherUpdateAdapter(CashVoucherDao cashVoucherDao, RoomDatabase database) {
        super(database);
        this.cashVoucherDao = cashVoucherDao;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        CashVoucherEntity entity = (CashVoucherEntity) obj;
        statement.bindString(1, entity.id);
        CashVoucherDao cashVoucherDao = this.cashVoucherDao;
        statement.bindString(2, CashVoucherDao.cashTypeToString(entity.type));
        CashVoucherAccount account = entity.account;
        // json starts as null, so a missing account becomes SQL NULL in column 3 rather than a
        // JSON string.
        String json = null;
        if (account != null) {
            json = GsonInstrumentation.toJson(new Gson(), account);
        }
        if (json == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, json);
        }
        statement.bindString(4, entity.amount);
        statement.bindLong(5, entity.expiresAt);
        statement.bindString(6, entity.barcodeNumber);
        statement.bindLong(7, entity.preauthId);
        // The boolean is stored as an integer: true binds 1 and false binds 0.
        statement.bindLong(8, entity.isBooked ? 1L : 0L);
        CashVoucherStatus status = entity.status;
        if (status == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, CashVoucherDao.cashVoucherStatusToString(cashVoucherDao, status));
        }
        // The id is bound a second time for WHERE id = ?. If no row has that id, nothing is
        // updated.
        statement.bindString(10, entity.id);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        // OR ABORT makes a constraint violation, such as a duplicate id, back out this statement's
        // changes.
        return "UPDATE OR ABORT `cash_voucher` SET `id` = ?,`type` = ?,`account` = ?,`amount` = ?,`expires_at` = ?,`barcode_number` = ?,`preauth_id` = ?,`is_booked` = ?,`status` = ? WHERE `id` = ?";
    }
}
