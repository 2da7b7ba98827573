/*
 * Produces the full list of stored direct debit transactions for the Flow from observeAll, which
 * calls it again after each change to the table. It reads columns by fixed position from the
 * SELECT built in observeAll, converts status text with statusFromString, and keeps its query
 * alive across calls until the object is finalized.
 */
package de.talrato.c24.base.data.banking.directdebit.data;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryAllCallable implements Callable {
    public final DirectDebitDaoImpl dao;
    public final RoomSQLiteQuery query;

    public QueryAllCallable(DirectDebitDaoImpl directDebitDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = directDebitDaoImpl;
        this.query = roomSqlQuery;
    }

    @Override
    public final Object call() {
        DirectDebitDaoImpl dao = this.dao;
        Cursor _cursor = DBUtil.query(dao.__db, this.query, false);
        ArrayList<DirectDebitTransactionEntity> _result;
        try {
            // Sizing the list from getCount avoids regrowth; an empty table yields an empty list,
            // not null.
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Position 0 is id, 1 accountName and so on up to 14 settlement_date, matching
                // observeAll's column list; reordering that SELECT would shift every field.
                String _tmpId = _cursor.getString(0);
                String _tmpAccountName = _cursor.isNull(1) ? null : _cursor.getString(1);
                String _tmpDebtorName = _cursor.getString(2);
                String _tmpDebtorIban = _cursor.getString(3);
                String _tmpDebtorBic = _cursor.getString(4);
                String _tmpCreditorId = _cursor.getString(5);
                String _tmpCreditorName = _cursor.getString(6);
                String _tmpCreditorIban = _cursor.getString(7);
                String _tmpCreditorBic = _cursor.getString(8);
                String _tmpAmount = _cursor.getString(9);
                String _tmpPurpose = _cursor.getString(10);
                // An unknown status text in any row throws IllegalArgumentException and the
                // emission fails instead of skipping the row.
                DirectDebitStatus _tmpStatus = DirectDebitDaoImpl.statusFromString(dao, _cursor.getString(11));
                String _tmpMandateReference = _cursor.getString(12);
                String _tmpRequestedCollectionDate = _cursor.getString(13);
                String _tmpSettlementDate = _cursor.isNull(14) ? null : _cursor.getString(14);
                _result.add(new DirectDebitTransactionEntity(_tmpId, _tmpAccountName, _tmpDebtorName, _tmpDebtorIban, _tmpDebtorBic, _tmpCreditorId, _tmpCreditorName, _tmpCreditorIban, _tmpCreditorBic, _tmpAmount, _tmpPurpose, _tmpStatus, _tmpMandateReference, _tmpRequestedCollectionDate, _tmpSettlementDate));
            }
        } finally {
            _cursor.close();
        }
        return _result;
    }

    // The query is reused for every emission of the flow, so it is released only once this callable is collected.
    @Override
    public final void finalize() {
        this.query.release();
    }
}
