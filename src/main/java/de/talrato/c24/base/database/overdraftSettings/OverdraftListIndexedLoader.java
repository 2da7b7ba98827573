/*
 * Runs a prepared overdraft_settings query and maps each row to an OverdraftEntity by fixed column
 * positions 0 to 11. Because no names are looked up, the query must select id, account_number,
 * product, product_state, state, contractual_limit, custom_limit, contractual_interest_rate,
 * product_offer_expire_date, can_be_paused, available_overdraft_balance and accrued_interest in
 * exactly that order. A row whose product cannot be parsed makes the call throw. The cursor is
 * closed after every call, and the query is released only on finalisation.
 */
package de.talrato.c24.base.database.overdraftSettings;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.account.data.AccountJsonParser;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class OverdraftListIndexedLoader implements Callable {
    public final OverdraftSettingsDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public OverdraftListIndexedLoader(OverdraftSettingsDaoImpl overdraftSettingsDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = overdraftSettingsDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        OverdraftSettingsDaoImpl overdraftSettingsDaoImpl = this.dao;
        Cursor query = DBUtil.query(overdraftSettingsDaoImpl.database, roomSQLiteQuery, false);
        try {
            int count = query.getCount();
            // Presized to the row count; an empty result yields an empty list.
            ArrayList arrayList = new ArrayList(count);
            while (query.moveToNext()) {
                String id = query.getString(0);
                String accountNumber = query.getString(1);
                boolean pausable = false;
                // The product column is nullable, so it is checked with isNull first and the
                // parser is given null in that case.
                String productJson = query.isNull(2) ? null : query.getString(2);
                // getClass dereferences accountDataConverter, so a null converter fails here with
                // a NullPointerException.
                this.dao.accountDataConverter.getClass();
                OverdraftProduct parseOverdraftProduct = AccountJsonParser.parseOverdraftProduct(productJson);
                if (parseOverdraftProduct == null) {
                    // A null parse result aborts the load, and rows gathered so far are discarded.
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.database.overdraftSettings.OverdraftProduct', but it was NULL.");
                }
                OverdraftProductState productStateFromString = OverdraftSettingsDaoImpl.productStateFromString(this.dao, query.getString(3));
                OverdraftState stateFromString = OverdraftSettingsDaoImpl.stateFromString(this.dao, query.getString(4));
                String contractualLimit = query.getString(5);
                String customLimit = query.getString(6);
                String contractualInterestRate = query.getString(7);
                String string7 = query.isNull(8) ? null : query.getString(8);
                // Stored as 0 or 1; any non-zero value sets pausable to true, for example 1 gives
                // true and 0 leaves it false.
                int pausableFlag = query.getInt(9);
                String availableOverdraftBalance = query.isNull(10) ? null : query.getString(10);
                String accruedInterest = query.isNull(11) ? null : query.getString(11);
                if (pausableFlag != 0) {
                    pausable = true;
                }
                arrayList.add(new OverdraftEntity(id, accountNumber, parseOverdraftProduct, productStateFromString, stateFromString, contractualLimit, customLimit, contractualInterestRate, string7, pausable, availableOverdraftBalance, accruedInterest));
            }
            return arrayList;
        } finally {
            // Closing in finally frees the cursor even when the product check throws partway
            // through the rows.
            query.close();
        }
    }

    /**
     * The prepared query goes back to Room's pool only at garbage collection, so one instance can
     * run call more than once.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
