/*
 * Callable that runs a prepared Room query and maps every cursor row to an OverdraftEntity,
 * returning them as a list in cursor order. Column positions are looked up by name once. For each
 * row, the product JSON is parsed through AccountJsonParser, and the state strings are converted
 * through static helpers on OverdraftSettingsDaoImpl. The cursor is closed and the query released
 * in a finally block, so one instance serves a single call.
 */
package de.talrato.c24.base.database.overdraftSettings;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.account.data.AccountJsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LoadOverdraftsCallable implements Callable<List<OverdraftEntity>> {
    public final OverdraftSettingsDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public LoadOverdraftsCallable(OverdraftSettingsDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final List<OverdraftEntity> call() {
        String query;
        // The false flag asks DBUtil not to copy the cursor into memory, so rows are read straight
        // from the live cursor.
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            // getColumnIndexOrThrow throws when the query result lacks any of these twelve names,
            // so the query must select every column that OverdraftEntity needs.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int accountNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "account_number");
            int productColumn = CursorUtil.getColumnIndexOrThrow(cursor, "product");
            int productStateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "product_state");
            int stateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int contractualLimitColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contractual_limit");
            int customLimitColumn = CursorUtil.getColumnIndexOrThrow(cursor, "custom_limit");
            int contractualInterestRateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contractual_interest_rate");
            int productOfferExpireDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "product_offer_expire_date");
            int canBePausedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "can_be_paused");
            int availableOverdraftBalanceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "available_overdraft_balance");
            int accruedInterestColumn = CursorUtil.getColumnIndexOrThrow(cursor, "accrued_interest");
            // The list is sized to the row count so it does not grow while filling; an empty
            // result yields an empty list.
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.getString(idColumn);
                String accountNumber = cursor.getString(accountNumberColumn);
                // Starts as null and is set only when this row's accrued_interest column has a
                // value.
                String accruedInterest = null;
                // A NULL product column is handed to the parser as null rather than read as text.
                if (cursor.isNull(productColumn)) {
                    query = null;
                } else {
                    query = cursor.getString(productColumn);
                }
                // Calling getClass() makes a null converter fail here with a NullPointerException;
                // the parse below is a static call.
                this.dao.accountDataConverter.getClass();
                OverdraftProduct product = AccountJsonParser.parseOverdraftProduct(query);
                // If the parser returns null, the whole load stops with IllegalStateException. The
                // rows mapped so far are discarded, and the finally block still closes the cursor.
                if (product != null) {
                    // The product state and state strings become enums through the DAO's helpers,
                    // which take the DAO as their first argument.
                    OverdraftProductState productState = OverdraftSettingsDaoImpl.productStateFromString(this.dao, cursor.getString(productStateColumn));
                    OverdraftState state = OverdraftSettingsDaoImpl.stateFromString(this.dao, cursor.getString(stateColumn));
                    // These three limit and rate columns are read with plain getString and no
                    // isNull check.
                    String contractualLimit = cursor.getString(contractualLimitColumn);
                    String customLimit = cursor.getString(customLimitColumn);
                    String contractualInterestRate = cursor.getString(contractualInterestRateColumn);
                    String productOfferExpireDate = cursor.isNull(productOfferExpireDateColumn) ? null : cursor.getString(productOfferExpireDateColumn);
                    // The flag is stored as an integer: any non-zero value, for example 1, maps to
                    // true, and 0 maps to false.
                    boolean canBePaused = cursor.getInt(canBePausedColumn) != 0;
                    String availableOverdraftBalance = cursor.isNull(availableOverdraftBalanceColumn) ? null : cursor.getString(availableOverdraftBalanceColumn);
                    if (!cursor.isNull(accruedInterestColumn)) {
                        accruedInterest = cursor.getString(accruedInterestColumn);
                    }
                    // Arguments follow the OverdraftEntity constructor order. Swapping two of the
                    // String values would still compile and silently mix up fields.
                    result.add(new OverdraftEntity(id, accountNumber, product, productState, state, contractualLimit, customLimit, contractualInterestRate, productOfferExpireDate, canBePaused, availableOverdraftBalance, accruedInterest));
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.database.overdraftSettings.OverdraftProduct', but it was NULL.");
                }
            }
            return result;
        } finally {
            // Runs on success and on any exception. The cursor is closed first, then the query
            // goes back to Room, after which it must not be executed again.
            cursor.close();
            this.statement.release();
        }
    }
}
