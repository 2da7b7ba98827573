/*
 * Deletes every overdraft_settings row whose id is not in a given list, across all accounts, as a
 * Callable that returns Unit. It builds the SQL through a helper, compiles it on the DAO's
 * database, binds each id at consecutive 1-based positions and runs the delete in one transaction.
 * The result is committed only if the delete finishes without throwing.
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

public final class DeleteOverdraftsNotInIdsTask implements Callable {
    public final OverdraftSettingsDaoImpl dao;
    public final List ids;

    public DeleteOverdraftsNotInIdsTask(OverdraftSettingsDaoImpl overdraftSettingsDaoImpl, List list) {
        this.dao = overdraftSettingsDaoImpl;
        this.ids = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        StringBuilder builder = StringUtil.newStringBuilder().append("DELETE from overdraft_settings where id not in (");
        // The loop below binds ids at positions 1 to n in list order, so the SQL returned must
        // hold exactly one parameter per id.
        String sb = MobileNumberVerificationHelpers.joinWithSeparator(")", builder, this.ids);
        OverdraftSettingsDaoImpl overdraftSettingsDaoImpl = this.dao;
        SupportSQLiteStatement compileStatement = overdraftSettingsDaoImpl.database.compileStatement(sb);
        Iterator it = this.ids.iterator();
        int i = 1;
        while (it.hasNext()) {
            String str = (String) it.next();
            compileStatement.bindString(i, str);
            i++;
        }
        RoomDatabase roomDatabase = overdraftSettingsDaoImpl.database;
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction in
        // the finally block rolls the delete back.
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
