/*
 * Deletes every cashback_monthly_points row whose id is not in the held list. call builds the SQL
 * text, binds each id as a string and runs the statement inside a transaction on the DAO's
 * database, returning Unit.
 */
package de.talrato.c24.account.data.cashback;

import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.util.StringUtil;

public final class CashbackMonthlyPointsDeleteNotInCallable implements Callable {
    public final CashbackMonthlyPointsDao dao;
    public final List ids;

    public CashbackMonthlyPointsDeleteNotInCallable(CashbackMonthlyPointsDao dao, List ids) {
        this.dao = dao;
        this.ids = ids;
    }

    @Override
    public final Object call() {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("DELETE from cashback_monthly_points where id not in (");
        List _inputSize = this.ids;
        // joinWithSeparator produces the final SQL text from the builder and the list. The loop
        // below binds element i to parameter i+1, so the text must hold one placeholder per
        // element.
        String joined = MobileNumberVerificationHelpers.joinWithSeparator(")", _stringBuilder, _inputSize);

        SupportSQLiteStatement _stmt = dao.database.compileStatement(joined);
        int _argIndex = 1;
        for (Object _item : _inputSize) {
            // Each element is cast to String, so a non-String element fails with
            // ClassCastException before anything is deleted.
            _stmt.bindString(_argIndex, (String) _item);
            _argIndex++;
        }
        // Only the execution runs inside the transaction. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls the delete back.
        this.dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
