/*
 * Rewrites one overdraft_settings row with UPDATE OR ABORT, setting all twelve columns from an
 * entity and matching the row by the same entity's id and account number. Parameters 1 to 12
 * follow the SET list and are bound just like the insert adapter binds its values: product as Gson
 * JSON, states as text, the pausable flag as 1 or 0, and nullable fields as SQL NULL. Parameters
 * 13 and 14 repeat the key for the WHERE clause, so an update can never move a row to a different
 * key.
 */
package de.talrato.c24.base.database.overdraftSettings;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

public final class OverdraftUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Held so that bind can reach the DAO's converter and its enum-to-text helpers.
     */
    public final OverdraftSettingsDaoImpl dao;

    public OverdraftUpdateAdapter(OverdraftSettingsDaoImpl overdraftSettingsDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = overdraftSettingsDaoImpl;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        OverdraftEntity overdraftEntity = (OverdraftEntity) obj;
        // The key is written both here (SET) and at positions 13 and 14 (WHERE), so the matched
        // row keeps its id and account number.
        sqliteStatement.bindString(1, overdraftEntity.getId());
        sqliteStatement.bindString(2, overdraftEntity.getAccountNumber());
        // getClass dereferences accountDataConverter, so a null converter fails here with a
        // NullPointerException.
        this.dao.accountDataConverter.getClass();
        OverdraftProduct overdraftProduct = overdraftEntity.getProduct();
        // A null product is stored as SQL NULL; otherwise it is serialised to a JSON string with a
        // fresh Gson instance.
        String json = overdraftProduct != null ? GsonInstrumentation.toJson(new Gson(), overdraftProduct) : null;
        if (json == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, json);
        }
        // Must use the same text form the loaders parse back with the DAO's fromString helpers.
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
        // Stored as 1 for true and 0 for false; the loaders treat any non-zero value as true.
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
        // For an entity with id "a" and account "X", the WHERE clause matches only the row with id
        // 'a' and account_number 'X'; no matching row means nothing is updated.
        sqliteStatement.bindString(13, overdraftEntity.getId());
        sqliteStatement.bindString(14, overdraftEntity.getAccountNumber());
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement, instead of skipping
        // or replacing the row.
        return "UPDATE OR ABORT `overdraft_settings` SET `id` = ?,`account_number` = ?,`product` = ?,`product_state` = ?,`state` = ?,`contractual_limit` = ?,`custom_limit` = ?,`contractual_interest_rate` = ?,`product_offer_expire_date` = ?,`can_be_paused` = ?,`available_overdraft_balance` = ?,`accrued_interest` = ? WHERE `id` = ? AND `account_number` = ?";
    }
}
