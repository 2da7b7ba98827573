/*
 * Runs a prepared overdraft_settings query and maps every result row to an OverdraftEntity,
 * returning them as an ArrayList. Columns are located by name once before the loop, so the query
 * may select them in any order but must include all twelve. The product JSON is parsed for each
 * row, and a row whose product cannot be parsed makes the whole call throw. The cursor is closed
 * in every case, and the query is handed back to Room's pool only when this object is finalised.
 */
package de.talrato.c24.base.database.overdraftSettings;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.account.data.AccountJsonParser;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class OverdraftListByNameLoader implements Callable {
    public final OverdraftSettingsDaoImpl dao;
    /**
     * Prepared with its arguments already bound; finalize releases it, so it stays usable for
     * repeated calls until then.
     */
    public final RoomSQLiteQuery statement;

    public OverdraftListByNameLoader(OverdraftSettingsDaoImpl overdraftSettingsDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = overdraftSettingsDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        OverdraftSettingsDaoImpl overdraftSettingsDaoImpl = this.dao;
        Cursor query = DBUtil.query(overdraftSettingsDaoImpl.database, roomSQLiteQuery, false);
        try {
            // getColumnIndexOrThrow throws if a column is absent from the result, so a query that
            // leaves out any of these twelve columns fails before a single row is read.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "account_number");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "product");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "product_state");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "state");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "contractual_limit");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "custom_limit");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "contractual_interest_rate");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "product_offer_expire_date");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "can_be_paused");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "available_overdraft_balance");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "accrued_interest");
            int count = query.getCount();
            // Presized to the row count; an empty result returns an empty list rather than null.
            ArrayList arrayList = new ArrayList(count);
            while (query.moveToNext()) {
                String id = query.getString(columnIndex);
                String accountNumber = query.getString(columnIndex2);
                // The product column may be NULL, so it is checked with isNull before it is read;
                // null is then passed on to the parser.
                String productJson = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                // getClass dereferences accountDataConverter, so a null converter fails here with
                // a NullPointerException.
                this.dao.accountDataConverter.getClass();
                OverdraftProduct parseOverdraftProduct = AccountJsonParser.parseOverdraftProduct(productJson);
                if (parseOverdraftProduct != null) {
                    OverdraftProductState productStateFromString = OverdraftSettingsDaoImpl.productStateFromString(this.dao, query.getString(columnIndex4));
                    OverdraftState stateFromString = OverdraftSettingsDaoImpl.stateFromString(this.dao, query.getString(columnIndex5));
                    // can_be_paused is read as an int and any non-zero value becomes true, for
                    // example 1 gives true and 0 gives false; the other nullable text columns map
                    // SQL NULL to Java null.
                    arrayList.add(new OverdraftEntity(id, accountNumber, parseOverdraftProduct, productStateFromString, stateFromString, query.getString(columnIndex6), query.getString(columnIndex7), query.getString(columnIndex8), query.isNull(columnIndex9) ? null : query.getString(columnIndex9), query.getInt(columnIndex10) != 0, query.isNull(columnIndex11) ? null : query.getString(columnIndex11), query.isNull(columnIndex12) ? null : query.getString(columnIndex12)));
                } else {
                    // A missing or unparsable product aborts the whole load, and rows already
                    // collected are discarded.
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.database.overdraftSettings.OverdraftProduct', but it was NULL.");
                }
            }
            return arrayList;
        } finally {
            // Closing in finally frees the cursor even when a column lookup or the product check
            // throws.
            query.close();
        }
    }

    /**
     * Releases the prepared query back to Room's pool only when the object is garbage-collected,
     * not after each call.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
