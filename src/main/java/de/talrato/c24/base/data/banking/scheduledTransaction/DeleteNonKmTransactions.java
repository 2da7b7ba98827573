/*
 * Deletes, as one committed-or-rolled-back unit, every scheduled transaction whose id does not
 * begin with KM- and whose account number is not in a given list. It is the counterpart of the KM-
 * delete. The DAO passes it to CoroutinesRoom, which runs call() off the caller's thread and gets
 * Unit back.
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

public final class DeleteNonKmTransactions implements Callable {
    public final ScheduledTransactionDao2 dao;
    public final List accountNumbers;

    public DeleteNonKmTransactions(final ScheduledTransactionDao2 dao, final List accountNumbers) {
        this.dao = dao;
        this.accountNumbers = accountNumbers;
    }

    @Override
    public final Object call() {
        // NOT LIKE 'KM-%' selects every id without the KM- prefix, so the KM- rows of unlisted
        // accounts are left in place. The IN clause stays open for the next call to complete.
        final StringBuilder builder = StringUtil.newStringBuilder().append("DELETE from scheduled_transactions where id NOT LIKE 'KM-%' AND account_number not in (");
        final String string = MobileNumberVerificationHelpers.joinWithSeparator(")", builder, this.accountNumbers);
        final RoomDatabase database = this.dao.__db;
        final SupportSQLiteStatement compileStatement = database.compileStatement(string);
        // Account numbers are bound 1-based in list order and must be Strings, since each element
        // is cast before bindString.
        final Iterator<Object> iterator = (Iterator<Object>)this.accountNumbers.iterator();
        int index = 1;
        while (iterator.hasNext()) {
            compileStatement.bindString(index, (String)iterator.next());
            ++index;
        }
        // Binding happens before the transaction begins. The finally block ends it, rolling back
        // unless the delete reached setTransactionSuccessful.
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
