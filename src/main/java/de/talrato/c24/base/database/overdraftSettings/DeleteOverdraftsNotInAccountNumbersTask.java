/*
 * Deletes every overdraft_settings row whose account number is absent from a given list, as a
 * Callable that returns Unit so it can run on a background executor. It builds the SQL text,
 * compiles it against the DAO's database, binds each account number in list order and runs the
 * delete inside a single transaction. If the delete throws, the transaction is ended without being
 * marked successful, so nothing is committed.
 */
package de.talrato.c24.base.database.overdraftSettings;

import androidx.room.util.StringUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteOverdraftsNotInAccountNumbersTask implements Callable {
    public final OverdraftSettingsDaoImpl dao;
    public final List accountNumbers;

    public DeleteOverdraftsNotInAccountNumbersTask(OverdraftSettingsDaoImpl overdraftSettingsDaoImpl, List list) {
        this.dao = overdraftSettingsDaoImpl;
        this.accountNumbers = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        StringBuilder builder = StringUtil.newStringBuilder().append("DELETE from overdraft_settings where account_number not in (");
        // The binding loop below fills positions 1 to n in list order, so the text returned here
        // must contain exactly one parameter per account number, in the same order.
        String sb = MobileNumberVerificationHelpers.joinWithSeparator(")", builder, this.accountNumbers);
        OverdraftSettingsDaoImpl overdraftSettingsDaoImpl = this.dao;
        SupportSQLiteStatement compileStatement = overdraftSettingsDaoImpl.database.compileStatement(sb);
        Iterator it = this.accountNumbers.iterator();
        // SQLite parameters are 1-based, so the first account number goes to index 1; for
        // ["A","B"], "A" is bound at 1 and "B" at 2.
        int i = 1;
        while (it.hasNext()) {
            String str = (String) it.next();
            compileStatement.bindString(i, str);
            i++;
        }
        RoomDatabase roomDatabase = overdraftSettingsDaoImpl.database;
        // setTransactionSuccessful is reached only when executeUpdateDelete returns normally, so a
        // failed delete is rolled back when endTransaction runs in the finally block.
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
