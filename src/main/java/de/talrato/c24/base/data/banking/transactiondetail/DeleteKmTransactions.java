/*
 * Deletes, in one database transaction, the transaction_details rows whose transaction_id starts
 * with 'KM-' and whose account_number is not among the given account numbers. call() builds the
 * SQL from the list, compiles it on the DAO's database, binds the numbers, runs the delete and
 * returns Unit, discarding the row count.
 */
package de.talrato.c24.base.data.banking.transactiondetail;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.util.StringUtil;

public final class DeleteKmTransactions implements Callable<kotlin.Unit> {
    public final List ids;

    public final TransactionDetailDaoImpl dao;

    public DeleteKmTransactions(TransactionDetailDaoImpl transactionDetailDaoImpl, List list) {
        this.dao = transactionDetailDaoImpl;
        this.ids = list;
    }

    @Override
    public kotlin.Unit call() {
        StringBuilder builder = StringUtil.newStringBuilder().append("DELETE FROM transaction_details WHERE transaction_id LIKE 'KM-%' AND account_number NOT IN (");
        List list = this.ids;
        SupportSQLiteStatement statement = this.dao.database.compileStatement(MobileNumberVerificationHelpers.joinWithSeparator(")",
                builder, list));
        int index = 1;
        // Binds in list order from position 1, so the compiled text needs one placeholder per
        // entry: ids A and B bind A at 1 and B at 2. Each element must be a String.
        for (String accountNumber : (List<String>) list) {
            statement.bindString(index, accountNumber);
            index++;
        }
        RoomDatabase roomDatabase = this.dao.database;
        // The statement is compiled before the transaction begins; if the delete throws,
        // endTransaction runs without the success mark and the delete is rolled back.
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
