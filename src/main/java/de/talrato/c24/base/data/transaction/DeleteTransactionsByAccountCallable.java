/*
 * Deletes from the transactions table every row whose id does not start with "KM-" and whose
 * account number is not in the given list, which is the id range DeleteKmTransactionsCallable2
 * leaves alone. The SQL text is built around the list, each account is bound as a parameter in
 * list order, and the delete runs in one transaction that commits only if executeUpdateDelete
 * returns normally. The call returns Unit.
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

public final class DeleteTransactionsByAccountCallable implements Callable {
    public final TransactionDaoImpl dao;
    public final List accounts;

    public DeleteTransactionsByAccountCallable(TransactionDaoImpl transactionDaoImpl, List list) {
        this.dao = transactionDaoImpl;
        this.accounts = list;
    }

    @Override
    public final Object call() {
        StringBuilder builder = StringUtil.newStringBuilder().append("DELETE from transactions where id NOT LIKE 'KM-%' AND account_number not in (");
        String query = MobileNumberVerificationHelpers.joinWithSeparator(")", builder, this.accounts);
        SupportSQLiteStatement compileStatement = this.dao.database.compileStatement(query);
        Iterator it = this.accounts.iterator();
        // Positions start at 1 and follow list order, for example ["A", "B"] binds "A" at 1 and
        // "B" at 2. The built query must therefore contain one placeholder per list entry.
        int index = 1;
        while (it.hasNext()) {
            String account = (String) it.next();
            compileStatement.bindString(index, account);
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
