/*
 * Maps the first row of a bound cash-flow query into a UserCashFlowEntity, or null when the query
 * finds no row. call() closes its cursor after each run but keeps the statement, which is released
 * only in finalize. Because of that split, the same callable can be invoked repeatedly against the
 * same bound query.
 */
package de.talrato.c24.insights.database;

import android.database.Cursor;

import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.util.timespan.TimeSpanType;
import de.talrato.c24.insights.data.ContractJsonConverter;

import java.util.List;
import java.util.concurrent.Callable;

public final class CashFlowInsightsCallable implements Callable<UserCashFlowEntity> {
    /**
     * Owned by this callable from construction onward; released only in finalize.
     */
    public final androidx.room.RoomSQLiteQuery statement;
    /**
     * Used only for its __db field, the database the query runs against.
     */
    public final CashFlowDao dao;

    public CashFlowInsightsCallable(CashFlowDao dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final UserCashFlowEntity call() {
        // The query runs on whatever thread invokes call(); this class adds no transaction or
        // thread check of its own.
        final Cursor _cursor = androidx.room.util.DBUtil.query(dao.__db, statement, false);
        try {
            final int _cursorIndexOfIncomeCashFlows = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "income_cash_flows");
            final int _cursorIndexOfIncomePercentage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "income_percentage");
            final int _cursorIndexOfSpendingCashFlows = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "spending_cash_flows");
            final int _cursorIndexOfSpendingPercentage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "spending_percentage");
            final int _cursorIndexOfStartDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfEndDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorIndexOfTimeSpanType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time_span_type");
            final int _cursorIndexOfInternalIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "internal_ids");
            final int _cursorIndexOfExternalIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "external_ids");
            final int _cursorIndexOfTotalAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount");
            final int _cursorIndexOfIncomeAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "income_amount");
            final int _cursorIndexOfSpendingAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "spending_amount");
            final int _cursorIndexOfNeedsUpdate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "needs_update");
            final UserCashFlowEntity _result;
            // Only the first row is read, and an empty result yields null rather than an
            // exception.
            if (_cursor.moveToFirst()) {
                final String _tmpIncomeCashFlows = _cursor.isNull(_cursorIndexOfIncomeCashFlows) ? null : _cursor.getString(_cursorIndexOfIncomeCashFlows);
                // A NULL income column reaches parseCashFlows as null; the result goes into the
                // entity unchecked.
                final List _tmpIncomeCashFlowList = ContractJsonConverter.parseCashFlows(_tmpIncomeCashFlows);
                // Percentages stay nullable as boxed Doubles, so a NULL column is kept distinct
                // from 0.0.
                final Double _tmpIncomePercentage = _cursor.isNull(_cursorIndexOfIncomePercentage) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfIncomePercentage));
                final List _tmpSpendingCashFlowList = ContractJsonConverter.parseCashFlows(_cursor.isNull(_cursorIndexOfSpendingCashFlows) ? null : _cursor.getString(_cursorIndexOfSpendingCashFlows));
                final Double _tmpSpendingPercentage = _cursor.isNull(_cursorIndexOfSpendingPercentage) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfSpendingPercentage));
                // The dates and the span are read with no NULL check, so the schema is expected to
                // keep these columns filled.
                final String _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                final String _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                // Decoded with CashFlowDao's converter, so the stored span names must match that
                // class's spelling.
                final TimeSpanType _tmpTimeSpanType = CashFlowDao.stringToTimeSpanType(_cursor.getString(_cursorIndexOfTimeSpanType));
                final String _tmpInternalIds = _cursor.isNull(_cursorIndexOfInternalIds) ? null : _cursor.getString(_cursorIndexOfInternalIds);
                // Both id lists are mandatory, and a null decode throws instead of producing an
                // entity with missing ids.
                final List<String> _tmpInternalIdList = DatabaseConverters.toStringList(_tmpInternalIds);
                if (_tmpInternalIdList == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                final String _tmpExternalIds = _cursor.isNull(_cursorIndexOfExternalIds) ? null : _cursor.getString(_cursorIndexOfExternalIds);
                final List<String> _tmpExternalIdList = DatabaseConverters.toStringList(_tmpExternalIds);
                if (_tmpExternalIdList == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                final double _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
                final double _tmpIncomeAmount = _cursor.getDouble(_cursorIndexOfIncomeAmount);
                final double _tmpSpendingAmount = _cursor.getDouble(_cursorIndexOfSpendingAmount);
                // needs_update is stored as an integer: 1 or any other non-zero value becomes
                // true, and only 0 becomes false.
                final boolean _tmpNeedsUpdate = _cursor.getInt(_cursorIndexOfNeedsUpdate) != 0;
                // Thirteen constructor arguments in column order; swapping the two percentage or
                // the three amount values would compile but corrupt the entity.
                _result = new UserCashFlowEntity(_tmpIncomeCashFlowList, _tmpIncomePercentage, _tmpSpendingCashFlowList, _tmpSpendingPercentage, _tmpStartDate, _tmpEndDate, _tmpTimeSpanType, _tmpInternalIdList, _tmpExternalIdList, _tmpTotalAmount, _tmpIncomeAmount, _tmpSpendingAmount, _tmpNeedsUpdate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Only the cursor is closed here, so the statement stays bound for the next call().
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
