/*
 * Deletes the overdraft_settings rows of one account whose ids are not in a given list, as a
 * Callable returning Unit. The SQL is built with one placeholder per id followed by one for the
 * account number, and values are bound in that same order. The delete runs in its own transaction,
 * which is committed only if it completes without throwing.
 */
package de.talrato.c24.base.database.overdraftSettings;

import androidx.room.util.StringUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteOverdraftsNotInIdsForAccountTask implements Callable {
    public final String accountNumber;
    public final List ids;
    public final OverdraftSettingsDaoImpl dao;

    public DeleteOverdraftsNotInIdsForAccountTask(OverdraftSettingsDaoImpl overdraftSettingsDaoImpl, List list, String str) {
        this.dao = overdraftSettingsDaoImpl;
        this.ids = list;
        this.accountNumber = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        StringBuilder builder = StringUtil.newStringBuilder().append("DELETE from overdraft_settings where id not in (");
        // For ids ["a","b"] this gives "DELETE from overdraft_settings where id not in (?,?) and
        // account_number = ?", so three parameters must be bound.
        StringUtil.appendPlaceholders(builder, this.ids.size());
        builder.append(") and account_number = ");
        builder.append("?");
        SupportSQLiteStatement compileStatement = this.dao.database.compileStatement(builder.toString());
        Iterator it = this.ids.iterator();
        int i = 1;
        while (it.hasNext()) {
            String id = (String) it.next();
            compileStatement.bindString(i, id);
            i++;
        }
        // After the loop, i is one past the last id, so the account number takes the final
        // placeholder; with ["a","b"] it goes to index 3, and with an empty list to index 1.
        String str2 = this.accountNumber;
        compileStatement.bindString(i, str2);
        RoomDatabase roomDatabase = this.dao.database;
        // Without setTransactionSuccessful, endTransaction rolls back, so an exception from the
        // delete leaves the table unchanged.
        roomDatabase.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
