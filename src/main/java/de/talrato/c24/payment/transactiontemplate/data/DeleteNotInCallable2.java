/*
 * Deletes every transaction_template row whose iban is not among a given list of strings, as a
 * Callable run through the owner DAO. call builds the SQL text from the list, compiles a fresh
 * statement, binds each list entry in order and runs the delete in one transaction.
 */
package de.talrato.c24.payment.transactiontemplate.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.util.StringUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteNotInCallable2 implements Callable {
    public final TransactionTemplateDaoImpl owner;
    
    public final List uuids;
    
    public DeleteNotInCallable2(TransactionTemplateDaoImpl owner, List uuids) {
        super();
        this.owner = owner;
        this.uuids = uuids;
    }
    
    @Override
    public final Object call() {
        String _sql;
        StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("DELETE from transaction_template where iban not in (");
        // Adds one placeholder per list entry and closes the IN clause.
        _sql = MobileNumberVerificationHelpers.joinWithSeparator(")", _stringBuilder, this.uuids);
        // The statement is compiled on each call instead of being shared, because the SQL text
        // depends on the list it was built from.
        final SupportSQLiteStatement _stmt = this.owner.database.compileStatement(_sql);
        // Placeholders are numbered from 1. With a list of three entries, the binds go to slots 1,
        // 2 and 3.
        int _argIndex = 1;
        for (java.lang.String _item : (List<String>) this.uuids) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final RoomDatabase _db = this.owner.database;
        _db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            _db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            _db.endTransaction();
        }
    }
}
