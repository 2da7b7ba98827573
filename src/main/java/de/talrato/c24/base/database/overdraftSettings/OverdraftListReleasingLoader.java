package de.talrato.c24.base.database.overdraftSettings;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.account.data.AccountJsonParser;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Positional loader that releases its query in finally. After the first call() the statement is
 * back in Room's pool, so this instance must not be called again.
 */
public final class OverdraftListReleasingLoader implements Callable {
    public final OverdraftSettingsDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public OverdraftListReleasingLoader(OverdraftSettingsDaoImpl overdraftSettingsDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = overdraftSettingsDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        OverdraftSettingsDaoImpl overdraftSettingsDaoImpl = this.dao;
        Cursor query = DBUtil.query(overdraftSettingsDaoImpl.database, roomSQLiteQuery, false);
        try {
            // Column positions 0 to 11 follow the insert adapter's column list.
            int count = query.getCount();
            ArrayList arrayList = new ArrayList(count);
            while (query.moveToNext()) {
                String string = query.getString(0);
                String string2 = query.getString(1);
                boolean pausable = false;
                String string3 = query.isNull(2) ? null : query.getString(2);
                // getClass() throws NullPointerException if the converter is null.
                this.dao.accountDataConverter.getClass();
                OverdraftProduct parseOverdraftProduct = AccountJsonParser.parseOverdraftProduct(string3);
                // One unparsable product fails the whole list.
                if (parseOverdraftProduct == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.database.overdraftSettings.OverdraftProduct', but it was NULL.");
                }
                OverdraftProductState productStateFromString = OverdraftSettingsDaoImpl.productStateFromString(this.dao, query.getString(3));
                OverdraftState stateFromString = OverdraftSettingsDaoImpl.stateFromString(this.dao, query.getString(4));
                String string4 = query.getString(5);
                String string5 = query.getString(6);
                String string6 = query.getString(7);
                String string7 = query.isNull(8) ? null : query.getString(8);
                int pausableFlag = query.getInt(9);
                String string8 = query.isNull(10) ? null : query.getString(10);
                String string9 = query.isNull(11) ? null : query.getString(11);
                if (pausableFlag != 0) {
                    pausable = true;
                }
                arrayList.add(new OverdraftEntity(string, string2, parseOverdraftProduct, productStateFromString, stateFromString, string4, string5, string6, string7, pausable, string8, string9));
            }
            return arrayList;
        } finally {
            query.close();
            // Runs after the cursor is closed, so the query is never released while its rows are
            // still being read.
            this.statement.release();
        }
    }
}
