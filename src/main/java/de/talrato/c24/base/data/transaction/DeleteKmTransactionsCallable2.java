/*
 * Deletes from the transactions table every row whose id starts with "KM-" and whose account
 * number is not among the given list, keeping such rows for the listed accounts. The SQL text is
 * built around the list, each account number is then bound as a parameter, and the delete runs in
 * one transaction that commits only if executeUpdateDelete returns without throwing. The call
 * returns Unit.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.StringUtil;

public final class DeleteKmTransactionsCallable2 implements Callable {
    public final TransactionDaoImpl dao;
    public final List accountNumbers;

    public DeleteKmTransactionsCallable2(TransactionDaoImpl transactionDaoImpl, List list) {
        this.dao = transactionDaoImpl;
        this.accountNumbers = list;
    }

    @Override
    public final Object call() {
        StringBuilder builder = StringUtil.newStringBuilder().append("DELETE from transactions where id LIKE 'KM-%' AND account_number not in (");
        String query = MobileNumberVerificationHelpers.joinWithSeparator(")", builder, this.accountNumbers);
        SupportSQLiteStatement compileStatement = this.dao.database.compileStatement(query);
        Iterator it = this.accountNumbers.iterator();
        // SQLite bind positions start at 1, so list entry i goes to position i. For example, ["A",
        // "B"] binds "A" at 1 and "B" at 2, which means the built query must hold exactly one
        // placeholder per list entry.
        int index = 1;
        while (it.hasNext()) {
            String accountNumber = (String) it.next();
            compileStatement.bindString(index, accountNumber);
            index++;
        }
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
