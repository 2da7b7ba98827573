/*
 * Deletes from pocket_detail_transactions every row whose account number is not in the given list,
 * so only rows of listed accounts remain. The SQL text is built around the list, each account is
 * bound as a parameter in list order, and the delete runs inside one transaction that commits only
 * when executeUpdateDelete returns without throwing. The call returns Unit.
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

public final class DeletePocketTransactionsCallable implements Callable {
    public final PocketDetailTransactionDao dao;
    public final List accounts;

    public DeletePocketTransactionsCallable(PocketDetailTransactionDao pocketDetailTransactionDao, List list) {
        this.dao = pocketDetailTransactionDao;
        this.accounts = list;
    }

    @Override
    public final Object call() {
        StringBuilder builder = StringUtil.newStringBuilder().append("DELETE from pocket_detail_transactions where account_number not in (");
        String query = MobileNumberVerificationHelpers.joinWithSeparator(")", builder, this.accounts);
        SupportSQLiteStatement compileStatement = this.dao.database.compileStatement(query);
        Iterator it = this.accounts.iterator();
        // Bind positions start at 1 and follow list order, for example ["A", "B"] binds "A" at 1
        // and "B" at 2. The query text therefore needs exactly one placeholder per entry.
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
