/*
 * Binds a CashVoucherEntity into an INSERT OR IGNORE on cash_voucher, leaving an existing row with
 * the same id unchanged. Type and status become strings through CashVoucherDao helpers, the
 * account becomes Gson JSON, and the booked flag becomes 0 or 1.
 */
package de.talrato.c24.account.pages.cash.data.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.account.pages.cash.data.CashVoucherAccount;

public final class CashVoucherInsertAdapter extends EntityInsertionAdapter {
    public final CashVoucherDao dao;

    public CashVoucherInsertAdapter(CashVoucherDao cashVoucherDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = cashVoucherDao;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        CashVoucherEntity cashVoucherEntity = (CashVoucherEntity) obj;
        // Indexes 1 to 9 follow the column order in createQuery.
        statement.bindString(1, cashVoucherEntity.id);
        CashVoucherDao dao = this.dao;
        statement.bindString(2, CashVoucherDao.cashTypeToString(cashVoucherEntity.type));
        CashVoucherAccount account = cashVoucherEntity.account;
        String accountJson;
        if (account != null) {
            // A new Gson is built on every bind, and the instrumentation wrapper serializes the
            // account through it.
            accountJson = GsonInstrumentation.toJson(new Gson(), account);
        } else {
            accountJson = null;
        }
        // A null account leaves accountJson null and stores SQL NULL. The list queries read that
        // back and hand the parser a null string.
        if (accountJson == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, accountJson);
        }
        statement.bindString(4, cashVoucherEntity.amount);
        statement.bindLong(5, cashVoucherEntity.expiresAt);
        statement.bindString(6, cashVoucherEntity.barcodeNumber);
        statement.bindLong(7, (long) cashVoucherEntity.preauthId);
        // Stored as an integer, with true as 1 and false as 0; the list queries read any nonzero
        // value as booked.
        statement.bindLong(8, (long) (cashVoucherEntity.isBooked ? 1 : 0));
        CashVoucherStatus status = cashVoucherEntity.status;
        // A null status is stored as NULL; otherwise it is converted through the DAO instance held
        // in the local dao.
        if (status == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, CashVoucherDao.cashVoucherStatusToString(dao, status));
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `cash_voucher` (`id`,`type`,`account`,`amount`,`expires_at`,`barcode_number`,`preauth_id`,`is_booked`,`status`) VALUES (?,?,?,?,?,?,?,?,?)";
    }
}
