/*
 * Implements the transaction detail data-access methods on a Room database for the
 * transaction_details table. Most suspending methods pass their work to a callable or dispatcher
 * object built with this DAO. These run through CoroutinesRoom.execute, or through
 * RoomDatabaseKt.withTransaction when several steps must commit together. removeStaleIds,
 * updateInitiatorIds and getDetail instead build and run SQL directly on the calling thread. Every
 * path shares the one RoomDatabase, and reads turn stored text, integer and timestamp columns back
 * into enums, lists, maps, Booleans and Dates through DatabaseConverters and ConverterUtils.
 */
package de.talrato.c24.base.data.banking.transactiondetail;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.banking.customerbalance.DaoCallDispatcher;
import de.talrato.c24.base.data.contact.data.TransactionSource;
import de.talrato.c24.base.data.transaction.TransactionType;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.enums.ReturnStatus;
import de.talrato.c24.base.enums.SingleTransactionSubType;
import de.talrato.c24.base.enums.SingleTransactionType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Gives Room-backed bodies to the abstract TransactionDetailDao methods. upsertDetails is
 * overridden but still reaches the superclass logic through the static bridge and the private
 * super wrapper.
 */
public final class TransactionDetailDaoImpl extends TransactionDetailDao {
    /**
     * Every query, compiled statement and transaction in this class runs against this database,
     * and each helper receives it at construction.
     */
    public final RoomDatabase database;

    /**
     * The adapter and statement helpers below are built once in the constructor and kept for the
     * DAO's lifetime. The callables, by contrast, are created anew on each call.
     */
    public final TransactionDetailInsertionAdapter __insertionAdapterOfTransactionDetailEntity;

    public final TransactionDetailUpdateAdapter __updateAdapterOfTransactionDetailEntity;

    public final UpdateTransactionCategory __upsertionAdapterOfTransactionDetailEntity;

    public final UpdateTransactionCashflowExcluded __upsertionAdapterOfTransactionDetailEntity_1;

    public final UpdateTransactionAccountName __upsertionAdapterOfTransactionDetailEntity_2;

    public final DeleteTransactionsByAccountNumber __preparedStmtOfUpdateCategoryId;

    public final DeleteAllAccountDetailTransactions __preparedStmtOfUpdateCashflowExcluded;

    /**
     * Holds the shared converter singleton. The reads in getDetail call DatabaseConverters
     * directly rather than through this field.
     */
    public final DatabaseConverters transactionConverters = DatabaseConverters.INSTANCE;

    /**
     * Converts between Date and the Long timestamps stored in booking_date and sort_date. Its null
     * results are checked wherever a date is required.
     */
    public final ConverterUtils dateConverter = new ConverterUtils();

    /**
     * Assigns the database before building any helper, so each helper is handed a DAO whose
     * database field is already set.
     */
    public TransactionDetailDaoImpl(@NonNull final RoomDatabase __db) {
        this.database = __db;
        this.__insertionAdapterOfTransactionDetailEntity = new TransactionDetailInsertionAdapter(this, __db);
        new TransactionDetailDeletionAdapter(this, __db);
        this.__updateAdapterOfTransactionDetailEntity = new TransactionDetailUpdateAdapter(this, __db);
        this.__upsertionAdapterOfTransactionDetailEntity = new UpdateTransactionCategory(this,
                __db);
        this.__upsertionAdapterOfTransactionDetailEntity_1 = new UpdateTransactionCashflowExcluded(this,
                __db);
        this.__upsertionAdapterOfTransactionDetailEntity_2 = new UpdateTransactionAccountName(this,
                __db);
        this.__preparedStmtOfUpdateCategoryId = new DeleteTransactionsByAccountNumber(this,
                __db);
        this.__preparedStmtOfUpdateCashflowExcluded = new DeleteAllAccountDetailTransactions(this,
                __db);
    }

    // Lets the transaction block run the inherited upsertDetails implementation.
    public static Object callSuperUpsertDetails(TransactionDetailDaoImpl dao, Date date, List list,
            Continuation continuation) {
        return dao.superUpsertDetails(date, list, continuation);
    }

    @Override
    public Object tryInsertOne(final Object valueObject, final Continuation $completion) {
        // The parameter is typed Object, so any value that is not a TransactionDetailEntity throws
        // ClassCastException here, before the database is touched.
        final TransactionDetailEntity value = (TransactionDetailEntity) valueObject;
        // Passing true runs InsertTransactionDetailCallable inside a Room transaction and suspends
        // the caller until it finishes.
        return CoroutinesRoom.execute(database, true,
                new InsertTransactionDetailCallable(this, value),
                $completion);
    }

    @Override
    public Object tryInsertAll(final List entities,
            final Continuation $completion) {
        // Same pattern for a list. The same InsertListCallable type also backs insertDetails, so
        // both methods perform the same list operation.
        return CoroutinesRoom.execute(database, true,
                new InsertListCallable(this, entities),
                $completion);
    }

    @Override
    public Object fallbackInsertOne(final Object valueObject, final Continuation $completion) {
        final TransactionDetailEntity value = (TransactionDetailEntity) valueObject;
        // Runs DeleteCallable for this single entity inside a transaction. The cast behaves as it
        // does in tryInsertOne.
        return CoroutinesRoom.execute(database, true,
                new DeleteCallable(this, value),
                $completion);
    }

    @Override
    public Object fallbackInsertAll(final List entities,
            final Continuation $completion) {
        // Runs DeleteListCallable over the given entities inside a transaction.
        return CoroutinesRoom.execute(database, true,
                new DeleteListCallable(this, entities),
                $completion);
    }

    @Override
    public Object insertOne(final Object eObject, final Continuation $completion) {
        final TransactionDetailEntity e = (TransactionDetailEntity) eObject;
        // withTransaction keeps one transaction open across suspension points, so everything the
        // dispatcher does for this entity commits or rolls back as a unit. The DaoCallDispatcher
        // used here is the one imported from the customerbalance package.
        return RoomDatabaseKt.withTransaction(database, new DaoCallDispatcher(this, e, 8),
                $completion);
    }

    @Override
    public Object insertAll(final List e,
            final Continuation $completion) {
        // Same transactional wrapping as insertOne, but the whole list goes to one dispatcher, so
        // a failure rolls back the entire batch.
        return RoomDatabaseKt.withTransaction(database, new DaoCallDispatcher(this, e, 7),
                $completion);
    }

    @Override
    public Object clearAll(final Continuation $completion) {
        // Runs DeleteAllCallable inside a transaction and suspends until it completes.
        return CoroutinesRoom.execute(database, true,
                new DeleteAllCallable(this),
                $completion);
    }

    @Override
    public void removeStaleIds(final Date trackTime, final ArrayList<String> newIds) {
        // The finished statement deletes three kinds of row. The first is Local rows booked before
        // trackTime. The second is Local rows whose instructed_id is in newIds. The third is every
        // Remote row, regardless of date or id.
        final StringBuilder _stringBuilder = MobileNumberVerificationHelpers.beginSqlBuilder(database,
                "\n        DELETE FROM transaction_details\n        WHERE       (booking_date < ? AND source = 'Local')\n        OR (instructed_id in (");
        // The list size sets the number of placeholders. With two ids the IN list becomes "?,?",
        // and each id is bound to its own slot, never spliced into the SQL text.
        final int _inputSize = newIds.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND source = 'Local')");
        _stringBuilder.append("\n");
        _stringBuilder.append("        OR source = 'Remote'");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        // A null trackTime binds NULL. In SQL, booking_date < NULL is never true, so only the
        // instructed_id and Remote conditions can then delete rows.
        final Long _tmp = dateConverter.toTimestamp(trackTime);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        // Slot 1 holds the date, so the ids start at 2. For ids [x, y], x goes to slot 2 and y to
        // slot 3, matching the two placeholders.
        _argIndex = 2;
        for (String _item : newIds) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // Runs as a blocking transaction on the caller's thread. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Object getDetailData(final String id, final Continuation $completion) {
        // Runs UpdateStringCallable with the id inside a transaction and suspends until its result
        // is ready.
        return CoroutinesRoom.execute(database, true,
                new UpdateStringCallable(this, id),
                $completion);
    }

    @Override
    public Object insertDetails(final List data,
            final Continuation $completion) {
        // Uses the same InsertListCallable as tryInsertAll, inside a transaction.
        return CoroutinesRoom.execute(database, true,
                new InsertListCallable(this, data),
                $completion);
    }

    @Override
    public Object deleteDetails(final List transactionIds,
            final Continuation $completion) {
        // Runs DeleteKmTransactions over the given ids inside a transaction.
        return CoroutinesRoom.execute(database, true,
                new DeleteKmTransactions(this, transactionIds),
                $completion);
    }

    @Override
    public Flow observeDetail(final String id) {
        // The same id is bound to all three placeholders. A row therefore matches when its
        // transaction_id, key or instructed_id equals it.
        final String _sql = "SELECT transaction_details.* from transaction_details WHERE transaction_details.transaction_id = ? or transaction_details.`key` = ? or transaction_details.`instructed_id` = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        _statement.bindString(1, id);
        int _argIndex = 2;
        _statement.bindString(_argIndex, id);
        _argIndex = 3;
        _statement.bindString(_argIndex, id);
        // The flow re-runs the query each time transaction_details is invalidated and emits the
        // mapped result. Passing false means the read is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(database, false, new String[] {"transaction_details"}, new TransactionDetailQuery(this, _statement));
    }

    @Override
    public TransactionDetailEntity getDetail(final String id) {
        // Uses the same three-column match as observeDetail, but reads once and blocks the calling
        // thread instead of returning a flow.
        final String _sql = "SELECT transaction_details.* from transaction_details WHERE transaction_details.transaction_id = ? or transaction_details.`key` = ? or transaction_details.`instructed_id` = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        _statement.bindString(1, id);
        int _argIndex = 2;
        _statement.bindString(_argIndex, id);
        _argIndex = 3;
        _statement.bindString(_argIndex, id);
        // Room checks that this blocking read is not made from inside a suspending transaction
        // before it opens a cursor.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false);
        try {
            // Column indexes are resolved by name once, before any row is read. A missing column
            // throws IllegalArgumentException here instead of producing a wrong field later.
            final int _tIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
            final int _cIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "instructed_id");
            final int _dIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _aTransferIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allow_transfer");
            final int _rTransferIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "return_status");
            final int _kIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _canceledPaymentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _canceledPaymentIndex_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
            final int _canceledPaymentIndex_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
            final int _canceledPaymentIndex_3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
            final int _canceledPaymentIndex_4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "counterpart");
            final int _canceledPaymentIndex_5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _canceledPaymentIndex_6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_date");
            final int _canceledPaymentIndex_7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sort_date");
            final int _canceledPaymentIndex_8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "internal_transaction_type");
            final int _canceledPaymentIndex_9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon_key");
            final int _canceledPaymentIndex_10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _canceledPaymentIndex_11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "points");
            final int _atIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "initiator_id");
            final int _canceledPaymentIndex_12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "initiator_name");
            final int _canceledPaymentIndex_13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cashflow_excluded");
            final int _canceledPaymentIndex_14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "linked_savings_transaction");
            final int _sIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "saving_rule_uuid");
            final int _canceledPaymentIndex_15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "digital_chargeback_option");
            final int _iIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final TransactionDetailEntity _result;
            // Only the first row is mapped. Extra rows matching through another of the three
            // columns are ignored, and an empty result returns null.
            if (_cursor.moveToFirst()) {
                final String _tmpTransactionId;
                _tmpTransactionId = _cursor.getString(_tIdIndex);
                final String _tmpInstructedId;
                _tmpInstructedId = _cursor.getString(_cIndex);
                final String _tmpData;
                if (_cursor.isNull(_dIndex)) {
                    _tmpData = null;
                } else {
                    _tmpData = _cursor.getString(_dIndex);
                }
                final List<SingleTransactionItem> _tmpData_1;
                // The stored data text is converted to the item list. A null result throws
                // IllegalStateException, so one unconvertible row fails the whole read.
                _tmpData_1 = DatabaseConverters.toSingleTransactionItemList(_tmpData);
                if (_tmpData_1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.data.banking.transactiondetail.SingleTransactionItem>', but it was NULL.");
                }
                final boolean _tmpAllowTransfer;
                final int _tmp;
                _tmp = _cursor.getInt(_aTransferIndex);
                // Stored as an integer, so any nonzero value reads as true and only 0 reads as
                // false.
                _tmpAllowTransfer = _tmp != 0;
                final ReturnStatus _tmpReturnStatus;
                final String _tmp_1;
                if (_cursor.isNull(_rTransferIndex)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_rTransferIndex);
                }
                // return_status is required. A NULL column, or text that converts to null, throws
                // instead of building an entity.
                _tmpReturnStatus = DatabaseConverters.INSTANCE.toReturnStatus(_tmp_1);
                if (_tmpReturnStatus == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.enums.ReturnStatus', but it was NULL.");
                }
                final String _tmpKey;
                _tmpKey = _cursor.getString(_kIndex);
                final SingleTransactionType _tmpType;
                final String _tmp_2;
                if (_cursor.isNull(_canceledPaymentIndex)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_canceledPaymentIndex);
                }
                // Unlike return_status, a null type or subtype after conversion is accepted and
                // passed into the entity as null.
                _tmpType = DatabaseConverters.INSTANCE.toSingleTransactionType(_tmp_2);
                final SingleTransactionSubType _tmpSubtype;
                final String _tmp_3;
                if (_cursor.isNull(_canceledPaymentIndex_1)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_canceledPaymentIndex_1);
                }
                _tmpSubtype = DatabaseConverters.INSTANCE.toSingleTransactionSubType(_tmp_3);
                final String _tmpAccountNumber;
                _tmpAccountNumber = _cursor.getString(_canceledPaymentIndex_2);
                final String _tmpAccountName;
                if (_cursor.isNull(_canceledPaymentIndex_3)) {
                    _tmpAccountName = null;
                } else {
                    _tmpAccountName = _cursor.getString(_canceledPaymentIndex_3);
                }
                final String _tmpCounterpart;
                if (_cursor.isNull(_canceledPaymentIndex_4)) {
                    _tmpCounterpart = null;
                } else {
                    _tmpCounterpart = _cursor.getString(_canceledPaymentIndex_4);
                }
                final String _tmpAmount;
                _tmpAmount = _cursor.getString(_canceledPaymentIndex_5);
                final Date _tmpBookingDate;
                final Long _tmp_4;
                if (_cursor.isNull(_canceledPaymentIndex_6)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_canceledPaymentIndex_6);
                }
                // Both dates are required. A NULL timestamp makes fromTimestamp return null, which
                // throws IllegalStateException; sort_date below follows the same rule.
                _tmpBookingDate = dateConverter.fromTimestamp(_tmp_4);
                if (_tmpBookingDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                final Date _tmpSortDate;
                final Long _tmp_5;
                if (_cursor.isNull(_canceledPaymentIndex_7)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_canceledPaymentIndex_7);
                }
                _tmpSortDate = dateConverter.fromTimestamp(_tmp_5);
                if (_tmpSortDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                final TransactionType _tmpInternalTransactionType;
                final String _tmp_6;
                if (_cursor.isNull(_canceledPaymentIndex_8)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_canceledPaymentIndex_8);
                }
                // internal_transaction_type must convert to a non-null TransactionType or the read
                // fails.
                _tmpInternalTransactionType = DatabaseConverters.INSTANCE.toTransactionType(_tmp_6);
                if (_tmpInternalTransactionType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.transaction.TransactionType', but it was NULL.");
                }
                final Map<String, String> _tmpIconKey;
                final String _tmp_7;
                if (_cursor.isNull(_canceledPaymentIndex_9)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_canceledPaymentIndex_9);
                }
                // icon_key is parsed into a map with no null check after parsing.
                _tmpIconKey = DatabaseConverters.parseMap(_tmp_7);
                final String _tmpCategoryId;
                if (_cursor.isNull(_canceledPaymentIndex_10)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getString(_canceledPaymentIndex_10);
                }
                final Integer _tmpPoints;
                if (_cursor.isNull(_canceledPaymentIndex_11)) {
                    _tmpPoints = null;
                } else {
                    _tmpPoints = _cursor.getInt(_canceledPaymentIndex_11);
                }
                final Integer _tmpInitiatorId;
                if (_cursor.isNull(_atIndex)) {
                    _tmpInitiatorId = null;
                } else {
                    _tmpInitiatorId = _cursor.getInt(_atIndex);
                }
                final String _tmpInitiatorName;
                if (_cursor.isNull(_canceledPaymentIndex_12)) {
                    _tmpInitiatorName = null;
                } else {
                    _tmpInitiatorName = _cursor.getString(_canceledPaymentIndex_12);
                }
                // Three states are kept: a NULL column stays null, 0 becomes false, and any other
                // integer becomes true.
                final Boolean _tmpCashflowExcluded;
                final Integer _tmp_8;
                if (_cursor.isNull(_canceledPaymentIndex_13)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getInt(_canceledPaymentIndex_13);
                }
                if (_tmp_8 == null) {
                    _tmpCashflowExcluded = null;
                } else {
                    _tmpCashflowExcluded = _tmp_8 != 0;
                }
                final String _tmpLinkedSavingsTransaction;
                if (_cursor.isNull(_canceledPaymentIndex_14)) {
                    _tmpLinkedSavingsTransaction = null;
                } else {
                    _tmpLinkedSavingsTransaction = _cursor.getString(_canceledPaymentIndex_14);
                }
                final String _tmpSavingRuleId;
                if (_cursor.isNull(_sIndex)) {
                    _tmpSavingRuleId = null;
                } else {
                    _tmpSavingRuleId = _cursor.getString(_sIndex);
                }
                // digital_chargeback_option uses the same three-state rule as cashflow_excluded.
                final Boolean _tmpDigitalChargebackOption;
                final Integer _tmp_9;
                if (_cursor.isNull(_canceledPaymentIndex_15)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getInt(_canceledPaymentIndex_15);
                }
                if (_tmp_9 == null) {
                    _tmpDigitalChargebackOption = null;
                } else {
                    _tmpDigitalChargebackOption = _tmp_9 != 0;
                }
                final TransactionSource _tmpSource;
                final String _tmp_10;
                if (_cursor.isNull(_iIndex)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_iIndex);
                }
                // source is required. A NULL column, or text the converter cannot map, throws
                // IllegalStateException.
                _tmpSource = DatabaseConverters.INSTANCE.toContactEnum(_tmp_10);
                if (_tmpSource == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.contact.data.TransactionSourceEnum', but it was NULL.");
                }
                // The arguments are positional, so this order must follow the
                // TransactionDetailEntity constructor exactly. Two adjacent same-typed String
                // arguments swapped here would still compile.
                _result = new TransactionDetailEntity(_tmpTransactionId,_tmpInstructedId,_tmpData_1,_tmpAllowTransfer,_tmpReturnStatus,_tmpKey,_tmpType,_tmpSubtype,_tmpAccountNumber,_tmpAccountName,_tmpCounterpart,_tmpAmount,_tmpBookingDate,_tmpSortDate,_tmpInternalTransactionType,_tmpIconKey,_tmpCategoryId,_tmpPoints,_tmpInitiatorId,_tmpInitiatorName,_tmpCashflowExcluded,_tmpLinkedSavingsTransaction,_tmpSavingRuleId,_tmpDigitalChargebackOption,_tmpSource);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The finally block closes the cursor and returns the query to Room's statement pool
            // even when a conversion above has thrown.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Object deleteByKey(final String id, final Continuation $completion) {
        // Matches only transaction_id or key, not instructed_id, and LIMIT 1 caps the result at
        // one row.
        final String _sql = "SELECT * FROM transaction_details WHERE transaction_id = ? OR `key` = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindString(1, id);
        int _argIndex = 2;
        _statement.bindString(_argIndex, id);
        // The cancellation signal lets Room abort the running query when the calling coroutine is
        // cancelled.
        final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        // Passing false runs TransactionDetailQueryCallable without a surrounding transaction,
        // unlike the write methods above.
        return CoroutinesRoom.execute(database, false, _cancellationSignal,
                new TransactionDetailQueryCallable(this, _statement),
                $completion);
    }

    @Override
    public Object updateCounterpart(final String transactionId, final String counterpart,
            final Continuation $completion) {
        // Passes transactionId and counterpart to UpdateStringPairCallable in that order, inside a
        // transaction.
        return CoroutinesRoom.execute(database, true,
                new UpdateStringPairCallable(this, transactionId, counterpart),
                $completion);
    }

    @Override
    public Object upsertDetails(final Date latestBookingDate, final List kmsTransactionDetails,
            final Continuation $completion) {
        // The fully qualified name selects the DaoCallDispatcher in this package rather than the
        // imported customerbalance one. The whole upsert runs in one suspending transaction.
        return RoomDatabaseKt.withTransaction(database, new de.talrato.c24.base.data.banking.transactiondetail.DaoCallDispatcher(this, latestBookingDate, kmsTransactionDetails, 0),
                $completion);
    }

    @Override
    public Object updateAccountName(final String newAccountName, final String accountId,
            final Continuation $completion) {
        // The callable receives accountId first and newAccountName second, the reverse of this
        // method's parameter order.
        return CoroutinesRoom.execute(database, true,
                new UpdateTwoStringsCallable(this, accountId, newAccountName),
                $completion);
    }

    @Override
    public void updateInitiatorIds(final String newCategoryId, final List<String> ids) {
        // Sets category_id to newCategoryId for every row whose transaction_id or key appears in
        // ids. The same list fills both IN clauses.
        final StringBuilder _stringBuilder = MobileNumberVerificationHelpers.beginSqlBuilder(database,
                "UPDATE transaction_details SET category_id = ? WHERE `transaction_id` IN (");
        final int _inputSize = ids.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") OR `key` IN (");
        final int _inputSize_1 = ids.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindString(_argIndex, newCategoryId);
        _argIndex = 2;
        for (String _item : ids) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // The second copy of the ids starts right after the first. For ids [a, b], slot 1 is the
        // category, a and b fill slots 2 and 3, and a and b again fill slots 4 and 5.
        _argIndex = 2 + _inputSize;
        for (String _item_1 : ids) {
            _stmt.bindString(_argIndex, _item_1);
            _argIndex++;
        }
        // Blocking transaction on the caller's thread; an exception from the update skips
        // setTransactionSuccessful, so nothing is committed.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Object updateCashflowExcluded(final String transactionId,
            final boolean cashflowExcluded, final Continuation $completion) {
        // UpdateBooleanCallable receives the flag before the transaction id, the reverse of this
        // method's parameter order.
        return CoroutinesRoom.execute(database, true,
                new UpdateBooleanCallable(this, cashflowExcluded, transactionId),
                $completion);
    }

    /**
     * A super call can only be made from inside this class, so this private method carries it and
     * the static bridge above reaches it for code outside the class.
     */
    private Object superUpsertDetails(Date date, List list, Continuation continuation) {
        return super.upsertDetails(date, list, continuation);
    }
}
