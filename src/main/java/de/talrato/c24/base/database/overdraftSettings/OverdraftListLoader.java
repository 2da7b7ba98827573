/*
 * Runs a prepared overdraft_settings query and maps every row to an OverdraftEntity, returning
 * them as an ArrayList. Column positions are resolved by name once before iterating, so any column
 * order works as long as all twelve columns are present. The product JSON is parsed per row, and a
 * row without a parsable product makes the whole call throw. The cursor is always closed, and the
 * query is released to Room's pool only when the object is finalised.
 */
package de.talrato.c24.base.database.overdraftSettings;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.account.data.AccountJsonParser;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class OverdraftListLoader implements Callable {
    public final OverdraftSettingsDaoImpl dao;
    /**
     * Prepared with bound arguments; it is released only in finalize, so repeated calls reuse it.
     */
    public final RoomSQLiteQuery statement;

    public OverdraftListLoader(OverdraftSettingsDaoImpl overdraftSettingsDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = overdraftSettingsDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        OverdraftSettingsDaoImpl overdraftSettingsDaoImpl = this.dao;
        Cursor query = DBUtil.query(overdraftSettingsDaoImpl.database, roomSQLiteQuery, false);
        try {
            // getColumnIndexOrThrow throws when a column is missing, so a query that omits any of
            // these names fails before reading any row.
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
            // Presized to the row count; no rows gives an empty list, not null.
            ArrayList arrayList = new ArrayList(count);
            while (query.moveToNext()) {
                String id = query.getString(columnIndex);
                String accountNumber = query.getString(columnIndex2);
                // isNull is checked first because the product column is nullable; a NULL value
                // reaches the parser as null.
                String productJson = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                // getClass dereferences accountDataConverter, so a null converter fails here with
                // a NullPointerException.
                this.dao.accountDataConverter.getClass();
                OverdraftProduct parseOverdraftProduct = AccountJsonParser.parseOverdraftProduct(productJson);
                if (parseOverdraftProduct != null) {
                    OverdraftProductState productStateFromString = OverdraftSettingsDaoImpl.productStateFromString(this.dao, query.getString(columnIndex4));
                    OverdraftState stateFromString = OverdraftSettingsDaoImpl.stateFromString(this.dao, query.getString(columnIndex5));
                    // can_be_paused maps 0 to false and any other value to true; the other
                    // nullable columns turn SQL NULL into Java null.
                    arrayList.add(new OverdraftEntity(id, accountNumber, parseOverdraftProduct, productStateFromString, stateFromString, query.getString(columnIndex6), query.getString(columnIndex7), query.getString(columnIndex8), query.isNull(columnIndex9) ? null : query.getString(columnIndex9), query.getInt(columnIndex10) != 0, query.isNull(columnIndex11) ? null : query.getString(columnIndex11), query.isNull(columnIndex12) ? null : query.getString(columnIndex12)));
                } else {
                    // A row with no product stops the whole load and discards the entities already
                    // built.
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.database.overdraftSettings.OverdraftProduct', but it was NULL.");
                }
            }
            return arrayList;
        } finally {
            // Runs whether or not a lookup or the product check threw, so the cursor is never left
            // open.
            query.close();
        }
    }

    /**
     * Returns the prepared query to Room's pool only when this object is garbage-collected.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
