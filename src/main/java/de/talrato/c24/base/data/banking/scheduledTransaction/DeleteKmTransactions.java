/*
 * Deletes, as one committed-or-rolled-back unit, every scheduled transaction whose id begins with
 * KM- and whose account number is not in a given list. The DAO hands an instance to
 * CoroutinesRoom, which calls call() off the caller's thread and receives Unit when it finishes.
 */
package de.talrato.c24.base.data.banking.scheduledTransaction;

import androidx.room.util.StringUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteKmTransactions implements Callable {
    public final ScheduledTransactionDao2 dao;
    public final List accountNumbers;

    public DeleteKmTransactions(final ScheduledTransactionDao2 dao, final List accountNumbers) {
        this.dao = dao;
        this.accountNumbers = accountNumbers;
    }

    @Override
    public final Object call() {
        // LIKE 'KM-%' matches ids starting with the literal KM-; the IN clause is left open so the
        // next call can complete the SQL text from this builder and the account list.
        final StringBuilder builder = StringUtil.newStringBuilder().append("DELETE from scheduled_transactions where id LIKE 'KM-%' AND account_number not in (");
        final String string = MobileNumberVerificationHelpers.joinWithSeparator(")", builder, this.accountNumbers);
        final RoomDatabase database = this.dao.__db;
        final SupportSQLiteStatement compileStatement = database.compileStatement(string);
        // Binds each account number 1-based in list order, e.g. ["A","B"] puts A at 1 and B at 2.
        // Every element must be a String or the cast throws.
        final Iterator<Object> iterator = (Iterator<Object>)this.accountNumbers.iterator();
        int index = 1;
        while (iterator.hasNext()) {
            compileStatement.bindString(index, (String)iterator.next());
            ++index;
        }
        // The transaction starts only after binding. endTransaction in finally rolls back unless
        // setTransactionSuccessful ran, so a failing delete leaves the table unchanged.
        database.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            database.endTransaction();
        }
    }
}
