/*
 * Runs a prepared overdraft_settings query and turns each row into an OverdraftEntity, reading
 * columns by fixed positions 0 to 11. The query must therefore select the twelve table columns in
 * declaration order, starting with id and account_number and ending with accrued_interest. A row
 * whose product cannot be parsed makes the call throw. The cursor is closed after each call, and
 * the query is released only on finalisation.
 */
package de.talrato.c24.base.database.overdraftSettings;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.account.data.AccountJsonParser;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class OverdraftListPositionalLoader implements Callable {
    public final OverdraftSettingsDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public OverdraftListPositionalLoader(OverdraftSettingsDaoImpl overdraftSettingsDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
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
            // Presized to the row count; an empty result returns an empty list.
            ArrayList arrayList = new ArrayList(count);
            while (query.moveToNext()) {
                String id = query.getString(0);
                String accountNumber = query.getString(1);
                // Position 2 is the nullable product column; isNull is checked first, so NULL is
                // handed to the parser as null.
                String productJson = query.isNull(2) ? null : query.getString(2);
                // getClass dereferences accountDataConverter, so a null converter fails here with
                // a NullPointerException.
                this.dao.accountDataConverter.getClass();
                OverdraftProduct parseOverdraftProduct = AccountJsonParser.parseOverdraftProduct(productJson);
                if (parseOverdraftProduct == null) {
                    // One unparsable product fails the whole load and drops rows already
                    // collected.
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.database.overdraftSettings.OverdraftProduct', but it was NULL.");
                }
                OverdraftProductState productStateFromString = OverdraftSettingsDaoImpl.productStateFromString(this.dao, query.getString(3));
                OverdraftState stateFromString = OverdraftSettingsDaoImpl.stateFromString(this.dao, query.getString(4));
                String contractualLimit = query.getString(5);
                String customLimit = query.getString(6);
                String contractualInterestRate = query.getString(7);
                // Position 9 is can_be_paused, where non-zero means true; positions 8, 10 and 11
                // map SQL NULL to Java null.
                arrayList.add(new OverdraftEntity(id, accountNumber, parseOverdraftProduct, productStateFromString, stateFromString, contractualLimit, customLimit, contractualInterestRate, query.isNull(8) ? null : query.getString(8), query.getInt(9) != 0, query.isNull(10) ? null : query.getString(10), query.isNull(11) ? null : query.getString(11)));
            }
            return arrayList;
        } finally {
            // The cursor is closed even if the product check throws.
            query.close();
        }
    }

    /**
     * The query is released to Room's pool only at garbage collection, so call may run more than
     * once.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
