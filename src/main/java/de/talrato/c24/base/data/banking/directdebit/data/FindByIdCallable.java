/*
 * Reads at most one direct debit transaction for findById and turns it into a
 * DirectDebitTransactionEntity, or null when no row matches. It runs the pre-bound RoomSQLiteQuery
 * it was given, resolves each column index by name, converts the status text through
 * DirectDebitDaoImpl.statusFromString, and releases the query when done, so an instance must be
 * called only once.
 */
package de.talrato.c24.base.data.banking.directdebit.data;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class FindByIdCallable implements Callable {
    public final DirectDebitDaoImpl dao;
    public final RoomSQLiteQuery query;

    public FindByIdCallable(DirectDebitDaoImpl directDebitDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = directDebitDaoImpl;
        this.query = roomSqlQuery;
    }

    @Override
    public final Object call() {
        DirectDebitDaoImpl dao = this.dao;
        RoomDatabase db = dao.__db;
        RoomSQLiteQuery roomSqlQuery = this.query;
        DirectDebitTransactionEntity _result;
        Cursor _cursor = DBUtil.query(db, roomSqlQuery, false);
        try {
            // Indexes are looked up by name because the query is SELECT *, so the table's column
            // order does not matter; a missing column throws IllegalArgumentException before any
            // row is read.
            int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _columnIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
            int _columnIndexOfDebtorName = CursorUtil.getColumnIndexOrThrow(_cursor, "debtor_name");
            int _columnIndexOfDebtorIban = CursorUtil.getColumnIndexOrThrow(_cursor, "debtor_iban");
            int _columnIndexOfDebtorBic = CursorUtil.getColumnIndexOrThrow(_cursor, "debtor_bic");
            int _columnIndexOfCreditorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creditor_id");
            int _columnIndexOfCreditorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creditor_name");
            int _columnIndexOfCreditorIban = CursorUtil.getColumnIndexOrThrow(_cursor, "creditor_iban");
            int _columnIndexOfCreditorBic = CursorUtil.getColumnIndexOrThrow(_cursor, "creditor_bic");
            int _columnIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            int _columnIndexOfPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose");
            int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _columnIndexOfMandateReference = CursorUtil.getColumnIndexOrThrow(_cursor, "mandate_reference");
            int _columnIndexOfRequestedCollectionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requested_collection_date");
            int _columnIndexOfSettlementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "settlement_date");
            // Only the first row is read; any further matches are ignored.
            if (_cursor.moveToFirst()) {
                String _tmpId = _cursor.getString(_columnIndexOfId);
                // accountName and settlementDate are the only columns checked for NULL; every
                // other column is read as a string directly.
                String _tmpAccountName = _cursor.isNull(_columnIndexOfAccountName) ? null : _cursor.getString(_columnIndexOfAccountName);
                String _tmpDebtorName = _cursor.getString(_columnIndexOfDebtorName);
                String _tmpDebtorIban = _cursor.getString(_columnIndexOfDebtorIban);
                String _tmpDebtorBic = _cursor.getString(_columnIndexOfDebtorBic);
                String _tmpCreditorId = _cursor.getString(_columnIndexOfCreditorId);
                String _tmpCreditorName = _cursor.getString(_columnIndexOfCreditorName);
                String _tmpCreditorIban = _cursor.getString(_columnIndexOfCreditorIban);
                String _tmpCreditorBic = _cursor.getString(_columnIndexOfCreditorBic);
                String _tmpAmount = _cursor.getString(_columnIndexOfAmount);
                String _tmpPurpose = _cursor.getString(_columnIndexOfPurpose);
                // Stored text such as "RECEIVED" becomes DirectDebitStatus.RECEIVED; text outside
                // the four known values makes the whole lookup throw IllegalArgumentException.
                DirectDebitStatus _tmpStatus = DirectDebitDaoImpl.statusFromString(dao, _cursor.getString(_columnIndexOfStatus));
                String _tmpMandateReference = _cursor.getString(_columnIndexOfMandateReference);
                String _tmpRequestedCollectionDate = _cursor.getString(_columnIndexOfRequestedCollectionDate);
                // Arguments follow the entity constructor order, which matches the column order
                // used by the insert and update adapters.
                _result = new DirectDebitTransactionEntity(_tmpId, _tmpAccountName, _tmpDebtorName, _tmpDebtorIban, _tmpDebtorBic, _tmpCreditorId, _tmpCreditorName, _tmpCreditorIban, _tmpCreditorBic, _tmpAmount, _tmpPurpose, _tmpStatus, _tmpMandateReference, _tmpRequestedCollectionDate, _cursor.isNull(_columnIndexOfSettlementDate) ? null : _cursor.getString(_columnIndexOfSettlementDate));
            } else {
                // An empty result is not an error: findById resumes with null.
                _result = null;
            }
        } finally {
            _cursor.close();
            // Releasing returns the query to Room's shared pool, so it must not be used again
            // after this call.
            roomSqlQuery.release();
        }
        return _result;
    }
}
