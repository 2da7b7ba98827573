/*
 * Runs a prepared Room query against the DAO's database and turns its first row into one
 * TransactionDetailData, or null when there are no rows. Column indices are looked up by name
 * first, then each column is read with a null check and passed through the DatabaseConverters
 * readers that mirror the insertion adapter's writers. The query object stays with the callable
 * across calls, while each call opens and closes its own cursor.
 */
package de.talrato.c24.base.data.banking.transactiondetail;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.contact.data.TransactionSource;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.enums.ReturnStatus;
import de.talrato.c24.base.enums.SingleTransactionSubType;
import de.talrato.c24.base.enums.SingleTransactionType;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Instances are Callables, so the caller decides where call() runs; the read itself opens no
 * transaction.
 */
public final class TransactionDetailQueryCallable implements Callable {
    public final TransactionDetailDaoImpl db;

    /**
     * Supplies the SQL and its bound arguments; the column names looked up in call() must appear
     * in its result.
     */
    public final RoomSQLiteQuery statement;

    public TransactionDetailQueryCallable(final TransactionDetailDaoImpl db, final RoomSQLiteQuery statement) {
        this.db = db;
        this.statement = statement;
    }

    /**
     * Each call opens a fresh cursor on the DAO's database, so repeated calls each see the table's
     * current contents.
     */
    @Override
    public final Object call() {
        // The false flag keeps Room from copying the cursor into memory, so the live cursor is
        // read and must be closed below.
        final Cursor _cursor = DBUtil.query(this.db.database, this.statement, false);
        try {
            // Each lookup throws IllegalArgumentException if the query's result lacks that column,
            // so the query must select all twenty columns named here; transaction_id,
            // instructed_id, key, sort_date and internal_transaction_type are not read.
            final int _cursorIndexOfData =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfAllowTransfer =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "allow_transfer");
            final int _cursorIndexOfReturnStatus =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "return_status");
            final int _cursorIndexOfType =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSubtype =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
            final int _cursorIndexOfAccountNumber =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
            final int _cursorIndexOfAccountName =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
            final int _cursorIndexOfCounterpart =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "counterpart");
            final int _cursorIndexOfAmount =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfBookingDate =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "booking_date");
            final int _cursorIndexOfIconKey =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "icon_key");
            final int _cursorIndexOfCategoryId =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfPoints =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "points");
            final int _cursorIndexOfInitiatorId =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "initiator_id");
            final int _cursorIndexOfInitiatorName =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "initiator_name");
            final int _cursorIndexOfCashflowExcluded =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "cashflow_excluded");
            final int _cursorIndexOfLinkedSavingsTransaction =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "linked_savings_transaction");
            final int _cursorIndexOfSavingRuleId =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "saving_rule_uuid");
            final int _cursorIndexOfDigitalChargebackOption =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "digital_chargeback_option");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final TransactionDetailData _result;
            // Only the first row is read; extra rows are ignored and an empty result gives null.
            if (_cursor.moveToFirst()) {
                // A NULL data column reaches the converter as null rather than being skipped.
                final String _tmp = (_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
                final List _tmpData =
                        DatabaseConverters.toSingleTransactionItemList(_tmp);
                final Boolean _tmpAllowTransfer;
                final Integer _tmp_1;
                // Reads as a nullable Boolean: NULL gives null, 0 gives false and any other
                // integer gives true, e.g. 1 or 2; the insertion adapter only writes 1 or 0.
                if (_cursor.isNull(_cursorIndexOfAllowTransfer)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfAllowTransfer);
                }
                if (_tmp_1 == null) {
                    _tmpAllowTransfer = null;
                } else {
                    _tmpAllowTransfer = _tmp_1 != 0;
                }
                final ReturnStatus _tmpReturnStatus;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfReturnStatus)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfReturnStatus);
                }
                // Converts the text the adapter wrote with ReturnStatus.name() back into the enum;
                // a NULL column passes null in.
                _tmpReturnStatus = DatabaseConverters.toReturnStatus(_tmp_2);
                final SingleTransactionType _tmpType;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfType);
                }
                // Type and subtype text go back through the converters paired with
                // fromSingleTransactionType and fromSingleTransactionSubType.
                _tmpType = DatabaseConverters.toSingleTransactionType(_tmp_3);
                final SingleTransactionSubType _tmpSubtype;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfSubtype)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfSubtype);
                }
                _tmpSubtype = DatabaseConverters.toSingleTransactionSubType(_tmp_4);
                final String _tmpAccountNumber;
                // The adapter binds account_number with no NULL option, but the read still handles
                // NULL and passes null on.
                if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
                    _tmpAccountNumber = null;
                } else {
                    _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
                }
                // Account name, counterpart, category, initiator name, linked savings transaction
                // and saving rule id are plain nullable strings passed through unchanged.
                final String _tmpAccountName;
                if (_cursor.isNull(_cursorIndexOfAccountName)) {
                    _tmpAccountName = null;
                } else {
                    _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
                }
                final String _tmpCounterpart;
                if (_cursor.isNull(_cursorIndexOfCounterpart)) {
                    _tmpCounterpart = null;
                } else {
                    _tmpCounterpart = _cursor.getString(_cursorIndexOfCounterpart);
                }
                final String _tmpAmount;
                _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
                final long _tmpBookingDate;
                // Booking date stays the raw stored number here, as a primitive long, rather than
                // becoming a Date.
                _tmpBookingDate = _cursor.getLong(_cursorIndexOfBookingDate);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfIconKey)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfIconKey);
                }
                // Parses the JSON text written by DatabaseConverters.mapToJson back into a map.
                final Map _tmpIconKey =
                        DatabaseConverters.parseMap(_tmp_7);
                final String _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                }
                final Integer _tmpPoints;
                if (_cursor.isNull(_cursorIndexOfPoints)) {
                    _tmpPoints = null;
                } else {
                    // Points and initiator id are read with getInt, narrowing back to int the
                    // Integer values the adapter widened to long.
                    _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
                }
                final Integer _tmpInitiatorId;
                if (_cursor.isNull(_cursorIndexOfInitiatorId)) {
                    _tmpInitiatorId = null;
                } else {
                    _tmpInitiatorId = _cursor.getInt(_cursorIndexOfInitiatorId);
                }
                final String _tmpInitiatorName;
                if (_cursor.isNull(_cursorIndexOfInitiatorName)) {
                    _tmpInitiatorName = null;
                } else {
                    _tmpInitiatorName = _cursor.getString(_cursorIndexOfInitiatorName);
                }
                final Boolean _tmpCashflowExcluded;
                final Integer _tmp_8;
                // Same three-state rule as allow_transfer: NULL gives null, 0 false, other values
                // true; digital_chargeback_option below is read the same way.
                if (_cursor.isNull(_cursorIndexOfCashflowExcluded)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getInt(_cursorIndexOfCashflowExcluded);
                }
                if (_tmp_8 == null) {
                    _tmpCashflowExcluded = null;
                } else {
                    _tmpCashflowExcluded = _tmp_8 != 0;
                }
                final String _tmpLinkedSavingsTransaction;
                if (_cursor.isNull(_cursorIndexOfLinkedSavingsTransaction)) {
                    _tmpLinkedSavingsTransaction = null;
                } else {
                    _tmpLinkedSavingsTransaction = _cursor.getString(_cursorIndexOfLinkedSavingsTransaction);
                }
                final String _tmpSavingRuleId;
                if (_cursor.isNull(_cursorIndexOfSavingRuleId)) {
                    _tmpSavingRuleId = null;
                } else {
                    _tmpSavingRuleId = _cursor.getString(_cursorIndexOfSavingRuleId);
                }
                final Boolean _tmpDigitalChargebackOption;
                final Integer _tmp_9;
                if (_cursor.isNull(_cursorIndexOfDigitalChargebackOption)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getInt(_cursorIndexOfDigitalChargebackOption);
                }
                if (_tmp_9 == null) {
                    _tmpDigitalChargebackOption = null;
                } else {
                    _tmpDigitalChargebackOption = _tmp_9 != 0;
                }
                final TransactionSource _tmpSource;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfSource)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfSource);
                }
                // Source is the one field that must not be null: a null conversion throws
                // IllegalStateException, no result is returned, and the finally block still closes
                // the cursor.
                _tmpSource = DatabaseConverters.toContactEnum(_tmp_10);
                if (_tmpSource == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.contact.data.TransactionSourceEnum', but it was NULL.");
                }
                // Arguments are positional, 25 in all; the five nulls, at positions 3, 4, 15, 19
                // and 20, fill values this query does not read. Several neighbours share the
                // String type, so swapping two of them still compiles.
                _result = new TransactionDetailData(_tmpAmount, _tmpBookingDate, null, null, _tmpCounterpart, _tmpIconKey, _tmpCategoryId, _tmpData, _tmpType, _tmpSubtype, _tmpAllowTransfer, _tmpReturnStatus, _tmpAccountName, _tmpAccountNumber, null, _tmpPoints, _tmpInitiatorId, _tmpInitiatorName, null, null, _tmpCashflowExcluded, _tmpLinkedSavingsTransaction, _tmpSavingRuleId, _tmpDigitalChargebackOption, _tmpSource);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor on every path, including converter or column-lookup exceptions.
            _cursor.close();
        }
    }

    // Returns the query to Room's pool once this callable is collected
    @Override
    public final void finalize() {
        // Releasing here and not in call() lets call() run any number of times with the same
        // query.
        this.statement.release();
    }
}
