/*
 * Removes the securities whose account number is not in a given list, as one transactional delete
 * run by SecurityDaoImpl.deleteNotInAccounts. The SQL text is built from the opening clause and
 * the list through joinWithSeparator, then compiled, bound and executed in a transaction.
 */
package de.talrato.c24.base.data.banking.securities;

import androidx.room.util.StringUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import kotlin.Unit;

public final class DeleteNotInAccountsTask implements Callable<Object> {
    public final List accountNumbers;
    public final SecurityDaoImpl dao;

    public DeleteNotInAccountsTask(SecurityDaoImpl securityDaoImpl, List list) {
        this.dao = securityDaoImpl;
        this.accountNumbers = list;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase;
        StringBuilder sb = StringUtil.newStringBuilder().append("DELETE from securities where account_number not in (");
        String sql = MobileNumberVerificationHelpers.joinWithSeparator(")", sb, this.accountNumbers);
        // Compiled fresh on every call rather than taken from a shared statement, since the text
        // is built from the list each time.
        SupportSQLiteStatement statement = this.dao.database.compileStatement(sql);
        // Account numbers bind in list order to parameters 1 to n; for a list [A, B], A goes to
        // index 1 and B to index 2.
        Iterator it = this.accountNumbers.iterator();
        int i = 1;
        while (it.hasNext()) {
            statement.bindString(i, (String) it.next());
            i++;
        }
        roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Without this mark, endTransaction rolls the delete back.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
