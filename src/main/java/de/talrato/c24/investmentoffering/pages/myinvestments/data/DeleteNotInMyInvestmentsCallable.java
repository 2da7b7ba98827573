/*
 * Deletes every my_investments row whose id is not among the given ids. It builds the SQL text
 * with a join helper, binds each id as a string and runs the statement inside a transaction.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.data;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteNotInMyInvestmentsCallable implements Callable {
    public final MyInvestmentsDaoImpl dao;
    public final List ids;

    public DeleteNotInMyInvestmentsCallable(MyInvestmentsDaoImpl myInvestmentsDaoImpl, List list) {
        this.dao = myInvestmentsDaoImpl;
        this.ids = list;
    }

    @Override
    public final Object call() {
        StringBuilder builder = StringUtil.newStringBuilder().append("DELETE FROM my_investments WHERE id NOT IN (");
        // The loop below binds ids to indices 1 through n, so the SQL the helper returns must hold
        // one placeholder per id, in the same order.
        String sql = MobileNumberVerificationHelpers.joinWithSeparator(")", builder, this.ids);
        SupportSQLiteStatement compileStatement = this.dao.database.compileStatement(sql);
        // SQLite bind indices start at 1; for ids [a, b], a goes to index 1 and b to index 2, and
        // an element that is not a String fails the cast in the loop.
        int index = 1;
        for (String id : (List<String>) this.ids) {
            compileStatement.bindString(index, id);
            index++;
        }
        // The statement is compiled outside the transaction but runs inside it, so a failure
        // during the delete rolls back.
        this.dao.database.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
