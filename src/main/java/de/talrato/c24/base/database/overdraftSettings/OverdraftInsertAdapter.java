/*
 * Writes an OverdraftEntity into the overdraft_settings table with INSERT OR IGNORE, binding the
 * entity's twelve fields to the twelve placeholders in the same column order as createQuery. The
 * product object is stored as Gson JSON, both enum states are stored as text through the DAO's
 * helpers, and the pausable flag is stored as 1 or 0. The optional text fields are written as SQL
 * NULL when they are null.
 */
package de.talrato.c24.base.database.overdraftSettings;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

public final class OverdraftInsertAdapter extends EntityInsertionAdapter {
    /**
     * Held so that bind can reach the DAO's converter and its enum-to-text helpers.
     */
    public final OverdraftSettingsDaoImpl dao;

    public OverdraftInsertAdapter(OverdraftSettingsDaoImpl overdraftSettingsDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = overdraftSettingsDaoImpl;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        OverdraftEntity overdraftEntity = (OverdraftEntity) obj;
        sqliteStatement.bindString(1, overdraftEntity.getId());
        sqliteStatement.bindString(2, overdraftEntity.getAccountNumber());
        // Calling getClass dereferences accountDataConverter, so a null converter fails here with
        // a NullPointerException before any JSON is written.
        this.dao.accountDataConverter.getClass();
        OverdraftProduct overdraftProduct = overdraftEntity.getProduct();
        // A null product becomes SQL NULL; otherwise the whole object is serialised to a JSON
        // string with a fresh Gson instance.
        String json = overdraftProduct != null ? GsonInstrumentation.toJson(new Gson(), overdraftProduct) : null;
        if (json == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, json);
        }
        // The two states are stored as text, so the loaders must turn this text back into the same
        // constants with the DAO's matching fromString helpers.
        sqliteStatement.bindString(4, OverdraftSettingsDaoImpl._productStateToString(this.dao, overdraftEntity.getProductState()));
        sqliteStatement.bindString(5, OverdraftSettingsDaoImpl._stateToString(overdraftEntity.getState()));
        sqliteStatement.bindString(6, overdraftEntity.getContractualLimit());
        sqliteStatement.bindString(7, overdraftEntity.getCustomLimit());
        sqliteStatement.bindString(8, overdraftEntity.getContractualInterestRate());
        String productOfferExpireDate = overdraftEntity.getProductOfferExpireDate();
        if (productOfferExpireDate == null) {
            sqliteStatement.bindNull(9);
        } else {
            sqliteStatement.bindString(9, productOfferExpireDate);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the loaders read any
        // non-zero value back as true.
        sqliteStatement.bindLong(10, overdraftEntity.getPausable() ? 1L : 0L);
        String availableOverdraftBalance = overdraftEntity.getAvailableOverdraftBalance();
        if (availableOverdraftBalance == null) {
            sqliteStatement.bindNull(11);
        } else {
            sqliteStatement.bindString(11, availableOverdraftBalance);
        }
        String accruedInterest = overdraftEntity.getAccruedInterest();
        if (accruedInterest == null) {
            sqliteStatement.bindNull(12);
        } else {
            sqliteStatement.bindString(12, accruedInterest);
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // INSERT OR IGNORE skips a row that breaks a uniqueness constraint instead of replacing it
        // or throwing, which is why a single insert can report -1.
        return "INSERT OR IGNORE INTO `overdraft_settings` (`id`,`account_number`,`product`,`product_state`,`state`,`contractual_limit`,`custom_limit`,`contractual_interest_rate`,`product_offer_expire_date`,`can_be_paused`,`available_overdraft_balance`,`accrued_interest`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
