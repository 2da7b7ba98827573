/*
 * Deletes every loan row whose contractUuid is not in the given list, so the table keeps only the
 * listed contracts. The statement is built and bound first, then run inside a Room transaction
 * that commits only if the delete completes.
 */
package de.talrato.c24.loan.data.database;

import androidx.room.util.StringUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteLoansNotInCallable implements Callable<Unit> {

    public final LoanDaoImpl dao;

    public final List contractUuids;

    public DeleteLoansNotInCallable(LoanDaoImpl loanDaoImpl, List list) {
        this.dao = loanDaoImpl;
        this.contractUuids = list;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() {
        StringBuilder builder = StringUtil.newStringBuilder().append("DELETE from loans where contractUuid not in (");
        List list = this.contractUuids;
        // Appends one placeholder per id and the closing parenthesis.
        String sql = MobileNumberVerificationHelpers.joinWithSeparator(")", builder, list);
        SupportSQLiteStatement statement = this.dao.__db.compileStatement(sql);
        // Bind positions are 1-based and follow list order, so the first id fills the first
        // placeholder.
        int i = 1;
        // The list is cast to String elements here, so any element of another type throws
        // ClassCastException while binding.
        for (String str : (List<String>) list) {
            statement.bindString(i, str);
            i++;
        }
        RoomDatabase roomDatabase = this.dao.__db;
        roomDatabase.beginTransaction();
        try {
            // If the delete throws, setTransactionSuccessful is skipped and endTransaction in
            // finally rolls the change back.
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
