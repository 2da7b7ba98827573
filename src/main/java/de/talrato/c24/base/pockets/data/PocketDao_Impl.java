/*
 * Maps the pockets table of a Room database to PocketEntity objects for PocketDao2, covering
 * transactional inserts, two kinds of delete, blocking lookups and observable queries. Writes take
 * one of three routes: a callable run by CoroutinesRoom.execute inside a transaction, an
 * OverdraftDaoInvoker run by RoomDatabaseKt.withTransaction, or a delete statement executed
 * between beginTransaction and endTransaction. Each blocking read binds its arguments into a
 * pooled RoomSQLiteQuery, walks the cursor and turns every row into a PocketEntity through the
 * four converter fields, then closes the cursor and releases the query in a finally block. The
 * Flow and LiveData methods bind their arguments up front and hand the query to a loader that Room
 * reruns whenever it reports a change to the pockets table. Converted product type, state, daily
 * payment order limit and custom details must come back non-null, or the read throws
 * IllegalStateException and returns nothing.
 */
package de.talrato.c24.base.pockets.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.account.data.AccountJsonParser;
import de.talrato.c24.account.data.pockets.database.PocketJsonConverter;
import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.account.AccountInterestData;
import de.talrato.c24.base.data.account.balanceAlarm.BalanceAlarm;
import de.talrato.c24.base.data.account.contract.AccountContract;
import de.talrato.c24.base.data.account.shared.SharedAccountData;
import de.talrato.c24.base.data.accountPlan.InterestBenefitCampaign;
import de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.database.overdraftSettings.OverdraftDaoInvoker;
import de.talrato.c24.base.pockets.enums.PocketState;
import de.talrato.c24.base.pockets.enums.PocketType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import androidx.room.util.StringUtil;

/**
 * The suppression covers the whole class, so any new unchecked cast or deprecated call added
 * anywhere in this file will compile without a warning; check such additions by hand instead of
 * relying on the build output.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PocketDao_Impl extends PocketDao2 {
    // Converter used in both directions: it encodes method arguments (pocketStateToJson,
    // pocketTypeToJson) before they are bound, and decodes the product_type, state,
    // custom_details, savings_target and interest columns of every row read. Each DAO builds its
    // own instance, unlike the three converter fields below that point at shared INSTANCE objects.
    public final PocketJsonConverter pocketTypeConverters = new PocketJsonConverter();

    // Used only to turn the nullable Long values read from date_of_activation and date_of_closure
    // into Date objects through fromTimestamp; both columns pass through it even when the cursor
    // held NULL, in which case fromTimestamp receives null.
    public final ConverterUtils dateConverters = new ConverterUtils();

    // Shared converter object that decodes the daily_payment_order_limit, shared_account_data and
    // interest_benefit_campaign columns. Of these three, only the daily payment order limit is
    // required to come back non-null; the other two are stored in the entity as returned.
    public final DatabaseConverters paymentOrderLimitConverters = DatabaseConverters.INSTANCE;

    // Shared parser that decodes the balance_alarm and contract columns; its results go into the
    // entity unchecked, so a null return simply leaves those entity fields null.
    public final AccountJsonParser alarmContractConverters = AccountJsonParser.INSTANCE;

    // Every statement, transaction, invalidation tracker and coroutine helper in this class runs
    // against this one database, which is why the adapters and callables are also handed it at
    // construction.
    public final RoomDatabase database;

    // Built once in the constructor from this DAO and the database. It is public and final, so any
    // class holding this DAO can reach the same adapter instance instead of creating another.
    public final PocketInsertAdapter insertionAdapter;

    // Created alongside the insertion adapter from the same DAO and database; like it, it is
    // public and final, so the one instance is shared by everything that holds this DAO.
    public final PocketUpdateAdapter updateAdapter;

    // Supplies the reusable one-parameter delete statement that deleteByPocketNumber binds; every
    // acquire on it is matched by a release in a finally block so the statement can be handed out
    // again on the next call.
    public final PocketDeleteStatement deleteAdapter;

    // The database reference is stored before any adapter is constructed, so the field is already
    // set when this DAO is passed to them. The annotation marks the argument as non-null; nothing
    // here checks it at runtime.
    public PocketDao_Impl(@androidx.annotation.NonNull RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new PocketInsertAdapter(this, database);
        new PocketDeleteAdapter(this, database);
        this.updateAdapter = new PocketUpdateAdapter(this, database);
        this.deleteAdapter = new PocketDeleteStatement(this, database);
    }

    // Suspending insert of one pocket: CoroutinesRoom.execute with its inTransaction flag set to
    // true runs PocketEntityInsertCallable inside a database transaction off the caller's thread
    // and resumes the continuation with the callable's result. As with any suspend function
    // compiled to Java, the returned Object may be the coroutine-suspended marker rather than the
    // final value.
    @Override
    public final Object tryInsertOne(Object o1, Continuation continuation) {
        // The parameter is typed Object to match the overridden signature; passing anything other
        // than a PocketEntity fails here with ClassCastException before the database is touched.
        PocketEntity pocket = (PocketEntity) o1;
        return CoroutinesRoom.execute(database, true, new PocketEntityInsertCallable(this, pocket), continuation);
    }

    // Batch counterpart of tryInsertOne. The raw list is handed to PocketEntityListInsertCallable
    // unchanged and unchecked, so element types are only checked once that callable uses them; the
    // whole batch runs in one transaction, so a failure part-way through rolls back the rows
    // already written by it.
    @Override
    public final Object tryInsertAll(List pockets, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new PocketEntityListInsertCallable(this, pockets), continuation);
    }

    // Same transactional route as tryInsertOne, but the pocket is given to
    // PocketEntityDeleteCallable instead of the insert callable; the cast and the transaction
    // rules are the same as there.
    @Override
    public final Object fallbackInsertOne(Object o1, Continuation continuation) {
        PocketEntity pocket = (PocketEntity) o1;
        return CoroutinesRoom.execute(database, true, new PocketEntityDeleteCallable(this, pocket), continuation);
    }

    // Runs PocketHandleMultipleCallable for the given list inside one transaction through
    // CoroutinesRoom.execute; as in tryInsertAll, the raw list is neither copied nor type-checked
    // here.
    @Override
    public final Object fallbackInsertAll(List pockets, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new PocketHandleMultipleCallable(this, pockets), continuation);
    }

    // Unlike the try and fallback methods, which wrap a single callable, this hands an
    // OverdraftDaoInvoker holding this DAO and the pocket to RoomDatabaseKt.withTransaction.
    // Everything that invoker does on the database inside the block commits together when it
    // completes normally and rolls back together if it throws.
    @Override
    public final Object insertOne(Object o1, Continuation continuation) {
        PocketEntity pocket = (PocketEntity) o1;
        // The integer given to OverdraftDaoInvoker differs between insertOne and insertAll; it is
        // passed through untouched from here, so keep the two calls paired with the values they
        // use now.
        return RoomDatabaseKt.withTransaction(database, new OverdraftDaoInvoker(this, pocket, 8), continuation);
    }

    // List version of insertOne: the same invoker class runs inside
    // RoomDatabaseKt.withTransaction, so the whole list is written or rolled back as one unit.
    @Override
    public final Object insertAll(List pockets, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(database, new OverdraftDaoInvoker(this, pockets, 7), continuation);
    }

    // Despite returning Flow of Integer, this counts rows rather than listing them: rows whose
    // upcoming_tx_sufficient_account_balance is NULL are not counted, because NULL = 0 is not true
    // in SQL. For stored flags 0, 1, NULL and 0 the flow emits 2.
    @Override
    public final Flow<Integer> observePockets() {
        final String _sql = "SELECT COUNT(*) FROM pockets WHERE upcoming_tx_sufficient_account_balance = 0";
        // The query takes no arguments, so it is acquired with zero bind slots and handed to the
        // loader as is.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The false flag means the count is not wrapped in a transaction. Listing pockets as the
        // observed table makes Room rerun IntResultLoader and emit again after any write it tracks
        // on that table, including writes that leave the count unchanged.
        return CoroutinesRoom.createFlow(database, false, new String[] {"pockets"}, new IntResultLoader(this, _statement));
    }

    // Blocking single-row delete. Unlike getPocketByNumber, no null check precedes the bind, so
    // callers must pass a non-null pocket number; a number that matches no row deletes nothing and
    // raises no error.
    @Override
    public final void deleteByPocketNumber(final String pocketNumber) {
        // Room's check that this blocking call is not being made from within a suspending
        // transaction's context; it runs before the statement is acquired, so a failing call never
        // leaves a statement checked out.
        database.assertNotSuspendingTransaction();
        // Acquiring from the shared adapter reuses one compiled statement across calls; the outer
        // finally below hands it back even when the transaction throws.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAdapter.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, pocketNumber);
        // The nesting matters: the inner finally ends the transaction first, then the outer
        // finally releases the statement, so the statement is never returned to the adapter while
        // its transaction is still open.
        try {
            database.beginTransaction();
            try {
                // The affected-row count returned here is discarded, so callers cannot tell
                // whether a row existed.
                _stmt.executeUpdateDelete();
                // Reached only when the delete did not throw; if it threw, endTransaction runs
                // without this mark and the transaction is rolled back.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteAdapter.release(_stmt);
        }
    }

    // Keeps only the listed pocket numbers and deletes every other row. For ["A", "B"] the
    // statement becomes DELETE from pockets where pocket_number not in (?,?) with A bound at index
    // 1 and B at index 2. SQLite accepts an empty list, so an empty argument produces not in ()
    // and deletes every row in the table.
    @Override
    public final void deleteAllPockets(final List<String> pockets) {
        // The builder starts from the DELETE prefix returned by this helper; the placeholders and
        // closing parenthesis are appended to it below, so the final SQL depends on that prefix
        // being left open after the opening parenthesis.
        final StringBuilder _stringBuilder = MobileNumberVerificationHelpers.beginSqlBuilder(database, "DELETE from pockets where pocket_number not in (");
        final int _inputSize = pockets.size();
        // Appends one question mark per list element, comma separated, which is why the bind loop
        // below must visit exactly the same number of elements in the same order.
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The SQL text changes with the list size, so the statement is compiled fresh on every
        // call rather than taken from a shared adapter like the one deleteByPocketNumber uses.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        // Bind positions start at 1 and follow the list's iteration order, matching the
        // placeholders appended above one for one.
        for (String _item : pockets) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // The delete runs in an explicit transaction; if it throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the deletion back, leaving the table unchanged.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Returns every row whose state column equals the encoded form of the given state, in no
    // particular order since the SQL has no ORDER BY. The list is empty, not null, when nothing
    // matches.
    @Override
    public final ArrayList<PocketEntity> getPocketsByState(final PocketState state) {
        final String _sql = "SELECT * from pockets where state = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The state is encoded with the same converter that decodes the state column of each row,
        // so both sides of the comparison use one text form.
        String _tmp = pocketTypeConverters.pocketStateToJson(state);
        // If the converter yields null, NULL is bound and state = NULL is never true in SQL, so
        // the method returns an empty list instead of the rows whose state is NULL.
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        // Blocking read guard: like the deletes, this must not be called from a suspending
        // transaction's context.
        database.assertNotSuspendingTransaction();
        // The false argument asks DBUtil not to copy the cursor into memory, so rows are read
        // straight from the live cursor, which the finally block closes.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false);
        try {
            // With SELECT * the column order is not fixed by this query, so each index is looked
            // up by name; a missing column makes the lookup throw before any row is read.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPocketNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pocket_number");
            final int _cursorIndexOfPocketName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pocket_name");
            final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfParentAccountNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parent_account_number");
            final int _cursorIndexOfProductType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
            final int _cursorIndexOfTotalBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_balance");
            final int _cursorIndexOfHoldBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hold_balance");
            final int _cursorIndexOfAvailableBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "available_balance");
            final int _cursorIndexOfIban = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iban");
            final int _cursorIndexOfBic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bic");
            final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfDateOfActivation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_activation");
            final int _cursorIndexOfDateOfClosure = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_closure");
            final int _cursorIndexOfDailyPaymentOrderLimit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "daily_payment_order_limit");
            final int _cursorIndexOfCustomDetails = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "custom_details");
            final int _cursorIndexOfSavingsTarget = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "savings_target");
            final int _cursorIndexOfCreditTransferAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "credit_transfer_allowed");
            final int _cursorIndexOfUpcomingTxSufficientAccountBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "upcoming_tx_sufficient_account_balance");
            final int _cursorIndexOfIsCardAssignable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_card_assignable");
            final int _cursorIndexOfSharedAccountData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shared_account_data");
            final int _cursorIndexOfInterest = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
            final int _cursorIndexOfInterestBenefitCampaign = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest_benefit_campaign");
            final int _cursorIndexOfBalanceAlarm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "balance_alarm");
            final int _cursorIndexOfContract = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
            // The row count sizes the result list up front, so adding the mapped entities never
            // triggers a resize.
            final int _cursorLength = _cursor.getCount();
            final ArrayList<PocketEntity> _result = new ArrayList<PocketEntity>(_cursorLength);
            // Each pass maps the current row to one PocketEntity and appends it; moveToNext
            // returning false on the first call leaves the list empty.
            while (_cursor.moveToNext()) {
                final PocketEntity _item;
                final String _tmpId;
                // These identifier and name columns are read with getString directly, with no
                // isNull check, unlike the optional columns further down.
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpPocketNumber;
                _tmpPocketNumber = _cursor.getString(_cursorIndexOfPocketNumber);
                final String _tmpPocketName;
                _tmpPocketName = _cursor.getString(_cursorIndexOfPocketName);
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfKey);
                final String _tmpParentAccountNumber;
                _tmpParentAccountNumber = _cursor.getString(_cursorIndexOfParentAccountNumber);
                final String _tmp_1;
                // The product type text is read as null when the column is NULL and then decoded;
                // the decoded type, not the raw text, decides whether the row can be used.
                if (_cursor.isNull(_cursorIndexOfProductType)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfProductType);
                }
                final PocketType _tmpProductType;
                final PocketType _tmp_2 = pocketTypeConverters.pocketTypeFromJson(_tmp_1);
                // A missing product type aborts the whole call: the exception leaves the loop,
                // rows already mapped are discarded, and the finally block still closes the cursor
                // and releases the query.
                if (_tmp_2 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.enums.PocketType', but it was NULL.");
                } else {
                    _tmpProductType = _tmp_2;
                }
                final String _tmpTotalBalance;
                // The three balances stay as the strings stored in the table; no numeric parsing
                // or rounding happens in this class.
                _tmpTotalBalance = _cursor.getString(_cursorIndexOfTotalBalance);
                final String _tmpHoldBalance;
                _tmpHoldBalance = _cursor.getString(_cursorIndexOfHoldBalance);
                final String _tmpAvailableBalance;
                _tmpAvailableBalance = _cursor.getString(_cursorIndexOfAvailableBalance);
                final String _tmpIban;
                // IBAN and BIC are optional: a NULL column becomes a null field on the entity
                // rather than an error.
                if (_cursor.isNull(_cursorIndexOfIban)) {
                    _tmpIban = null;
                } else {
                    _tmpIban = _cursor.getString(_cursorIndexOfIban);
                }
                final String _tmpBic;
                if (_cursor.isNull(_cursorIndexOfBic)) {
                    _tmpBic = null;
                } else {
                    _tmpBic = _cursor.getString(_cursorIndexOfBic);
                }
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfState);
                }
                final PocketState _tmpState;
                // State is required like product type; a state that decodes to null throws and
                // ends the read for all rows.
                final PocketState _tmp_4 = pocketTypeConverters.pocketStateFromJson(_tmp_3);
                if (_tmp_4 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.enums.PocketState', but it was NULL.");
                } else {
                    _tmpState = _tmp_4;
                }
                final Long _tmp_5;
                // Activation and closure dates are stored as numbers and read as boxed Longs, so a
                // NULL column is kept as null instead of being turned into 0.
                if (_cursor.isNull(_cursorIndexOfDateOfActivation)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfDateOfActivation);
                }
                final Date _tmpDateOfActivation;
                // The boxed timestamp goes to fromTimestamp as it is, null included, and the
                // entity receives whatever Date that call returns.
                _tmpDateOfActivation = dateConverters.fromTimestamp(_tmp_5);
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDateOfClosure)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getLong(_cursorIndexOfDateOfClosure);
                }
                final Date _tmpDateOfClosure;
                _tmpDateOfClosure = dateConverters.fromTimestamp(_tmp_6);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfDailyPaymentOrderLimit)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfDailyPaymentOrderLimit);
                }
                final DailyPaymentOrderLimit _tmpDailyPaymentOrderLimit;
                // The daily payment order limit is the third required value; its JSON text, or
                // null for a NULL column, must decode to a non-null object.
                final DailyPaymentOrderLimit _tmp_8 = paymentOrderLimitConverters.toDailyPaymentOrderLimit(_tmp_7);
                if (_tmp_8 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit', but it was NULL.");
                } else {
                    _tmpDailyPaymentOrderLimit = _tmp_8;
                }
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfCustomDetails)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfCustomDetails);
                }
                final PocketCustomDetails _tmpCustomDetails;
                // Custom details are the fourth and last required value; every decoded field after
                // this point may be null.
                final PocketCustomDetails _tmp_10 = pocketTypeConverters.pocketCustomDetailsFromJson(_tmp_9);
                if (_tmp_10 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.data.PocketCustomDetails', but it was NULL.");
                } else {
                    _tmpCustomDetails = _tmp_10;
                }
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfSavingsTarget)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfSavingsTarget);
                }
                final PocketSavingsTarget _tmpSavingsTarget;
                // The savings target is optional, so the decoded value is stored without a null
                // check.
                _tmpSavingsTarget = pocketTypeConverters.pocketSavingsTargetFromJson(_tmp_11);
                final boolean _tmpCreditTransferAllowed;
                final int _tmp_12;
                // Read without a NULL check and stored as a primitive boolean; any non-zero value,
                // for example 1, maps to true and 0 maps to false.
                _tmp_12 = _cursor.getInt(_cursorIndexOfCreditTransferAllowed);
                _tmpCreditTransferAllowed = _tmp_12 != 0;
                final Boolean _tmpUpcomingTxSufficientAccountBalance;
                final Integer _tmp_13;
                // Three-way mapping into a boxed Boolean: NULL stays null, 0 becomes false, any
                // other integer becomes true. The same pattern is used for is_card_assignable
                // below.
                if (_cursor.isNull(_cursorIndexOfUpcomingTxSufficientAccountBalance)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getInt(_cursorIndexOfUpcomingTxSufficientAccountBalance);
                }
                if (_tmp_13 == null) {
                    _tmpUpcomingTxSufficientAccountBalance = null;
                } else {
                    _tmpUpcomingTxSufficientAccountBalance = _tmp_13 != 0;
                }
                final Boolean _tmpIsCardAssignable;
                final Integer _tmp_14;
                if (_cursor.isNull(_cursorIndexOfIsCardAssignable)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getInt(_cursorIndexOfIsCardAssignable);
                }
                if (_tmp_14 == null) {
                    _tmpIsCardAssignable = null;
                } else {
                    _tmpIsCardAssignable = _tmp_14 != 0;
                }
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfSharedAccountData)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor.getString(_cursorIndexOfSharedAccountData);
                }
                final SharedAccountData _tmpSharedAccountData;
                // Shared account data, interest, interest benefit campaign, balance alarm and
                // contract are all optional JSON columns; each is passed to its converter and
                // stored as returned.
                _tmpSharedAccountData = paymentOrderLimitConverters.toSharedAccountData(_tmp_15);
                final String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfInterest)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getString(_cursorIndexOfInterest);
                }
                final AccountInterestData _tmpInterest;
                _tmpInterest = pocketTypeConverters.accountInterestDataFromJson(_tmp_16);
                final String _tmp_17;
                if (_cursor.isNull(_cursorIndexOfInterestBenefitCampaign)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getString(_cursorIndexOfInterestBenefitCampaign);
                }
                final InterestBenefitCampaign _tmpInterestBenefitCampaign;
                _tmpInterestBenefitCampaign = paymentOrderLimitConverters.toInterestBenefitCampaign(_tmp_17);
                final String _tmp_18;
                if (_cursor.isNull(_cursorIndexOfBalanceAlarm)) {
                    _tmp_18 = null;
                } else {
                    _tmp_18 = _cursor.getString(_cursorIndexOfBalanceAlarm);
                }
                final BalanceAlarm _tmpBalanceAlarm;
                _tmpBalanceAlarm = alarmContractConverters.parseBalanceAlarm(_tmp_18);
                final String _tmp_19;
                if (_cursor.isNull(_cursorIndexOfContract)) {
                    _tmp_19 = null;
                } else {
                    _tmp_19 = _cursor.getString(_cursorIndexOfContract);
                }
                final AccountContract _tmpContract;
                _tmpContract = alarmContractConverters.parseAccountContract(_tmp_19);
                // The 25 values must be passed in PocketEntity's constructor order; swapping two
                // of the same type, such as two String balances, would compile and silently mix up
                // the fields.
                _item = new PocketEntity(_tmpId,_tmpPocketNumber,_tmpPocketName,_tmpKey,_tmpParentAccountNumber,_tmpProductType,_tmpTotalBalance,_tmpHoldBalance,_tmpAvailableBalance,_tmpIban,_tmpBic,_tmpState,_tmpDateOfActivation,_tmpDateOfClosure,_tmpDailyPaymentOrderLimit,_tmpCustomDetails,_tmpSavingsTarget,_tmpCreditTransferAllowed,_tmpUpcomingTxSufficientAccountBalance,_tmpIsCardAssignable,_tmpSharedAccountData,_tmpInterest,_tmpInterestBenefitCampaign,_tmpBalanceAlarm,_tmpContract);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor and query are released even when a required field throws, so the pooled
            // RoomSQLiteQuery goes back to Room's pool on every path.
            _cursor.close();
            _statement.release();
        }
    }

    // Despite the parameter name, the list holds pocket types, and the query excludes rows whose
    // product_type matches any of them. For [T1, T2] the SQL ends in NOT IN (?,?) with two bind
    // slots; an empty list gives NOT IN (), which SQLite treats as true, so every row is returned.
    @Override
    public final ArrayList<PocketEntity> getPocketsByNumbers(final List<PocketType> numbers) {
        // Built with a string builder because the placeholder count depends on the list size, so
        // the SQL text cannot be fixed in advance.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * from pockets WHERE product_type NOT IN (");
        final int _inputSize = numbers.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // Rows come back grouped by product type in descending order, then by pocket name compared
        // in upper case, so names differing only in letter case sort together.
        _stringBuilder.append(") ORDER BY product_type desc, UPPER(pocket_name) asc");
        final String _sql = _stringBuilder.toString();
        // The bind-slot count passed here must equal the number of placeholders appended above;
        // both come from the same list size.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        // Each type is encoded with the same converter used to decode product_type, so the
        // comparison is done on the stored text form.
        for (PocketType _item : numbers) {
            String _tmp = pocketTypeConverters.pocketTypeToJson(_item);
            // A type that encodes to null binds NULL inside the NOT IN list; SQL then yields NULL
            // rather than true for every row not matching another element, so such a list returns
            // no rows at all.
            if (_tmp == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _tmp);
            }
            _argIndex++;
        }
        // Blocking read: the same guard against use from a suspending transaction applies here as
        // in the other lookups.
        database.assertNotSuspendingTransaction();
        // The cursor is read directly without an in-memory copy; it stays open until the finally
        // block below.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false);
        try {
            // Columns are looked up by name because the SELECT * result order is not fixed by the
            // query text.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPocketNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pocket_number");
            final int _cursorIndexOfPocketName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pocket_name");
            final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfParentAccountNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parent_account_number");
            final int _cursorIndexOfProductType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
            final int _cursorIndexOfTotalBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_balance");
            final int _cursorIndexOfHoldBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hold_balance");
            final int _cursorIndexOfAvailableBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "available_balance");
            final int _cursorIndexOfIban = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iban");
            final int _cursorIndexOfBic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bic");
            final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfDateOfActivation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_activation");
            final int _cursorIndexOfDateOfClosure = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_closure");
            final int _cursorIndexOfDailyPaymentOrderLimit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "daily_payment_order_limit");
            final int _cursorIndexOfCustomDetails = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "custom_details");
            final int _cursorIndexOfSavingsTarget = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "savings_target");
            final int _cursorIndexOfCreditTransferAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "credit_transfer_allowed");
            final int _cursorIndexOfUpcomingTxSufficientAccountBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "upcoming_tx_sufficient_account_balance");
            final int _cursorIndexOfIsCardAssignable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_card_assignable");
            final int _cursorIndexOfSharedAccountData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shared_account_data");
            final int _cursorIndexOfInterest = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
            final int _cursorIndexOfInterestBenefitCampaign = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest_benefit_campaign");
            final int _cursorIndexOfBalanceAlarm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "balance_alarm");
            final int _cursorIndexOfContract = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
            // The initial capacity is the number of rows the query returned, matching the number
            // of entities that will be added when no row throws.
            final int _cursorLength = _cursor.getCount();
            final ArrayList<PocketEntity> _result = new ArrayList<PocketEntity>(_cursorLength);
            while (_cursor.moveToNext()) {
                final PocketEntity _item_1;
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpPocketNumber;
                _tmpPocketNumber = _cursor.getString(_cursorIndexOfPocketNumber);
                final String _tmpPocketName;
                _tmpPocketName = _cursor.getString(_cursorIndexOfPocketName);
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfKey);
                final String _tmpParentAccountNumber;
                _tmpParentAccountNumber = _cursor.getString(_cursorIndexOfParentAccountNumber);
                final String _tmp_1;
                // As in getPocketsByState, the product type is decoded from nullable text and must
                // come out non-null.
                if (_cursor.isNull(_cursorIndexOfProductType)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfProductType);
                }
                final PocketType _tmpProductType;
                final PocketType _tmp_2 = pocketTypeConverters.pocketTypeFromJson(_tmp_1);
                // One row with an undecodable product type discards the entire result, not just
                // that row.
                if (_tmp_2 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.enums.PocketType', but it was NULL.");
                } else {
                    _tmpProductType = _tmp_2;
                }
                final String _tmpTotalBalance;
                _tmpTotalBalance = _cursor.getString(_cursorIndexOfTotalBalance);
                final String _tmpHoldBalance;
                _tmpHoldBalance = _cursor.getString(_cursorIndexOfHoldBalance);
                final String _tmpAvailableBalance;
                _tmpAvailableBalance = _cursor.getString(_cursorIndexOfAvailableBalance);
                final String _tmpIban;
                // IBAN is optional; a NULL column leaves the entity's IBAN null.
                if (_cursor.isNull(_cursorIndexOfIban)) {
                    _tmpIban = null;
                } else {
                    _tmpIban = _cursor.getString(_cursorIndexOfIban);
                }
                final String _tmpBic;
                if (_cursor.isNull(_cursorIndexOfBic)) {
                    _tmpBic = null;
                } else {
                    _tmpBic = _cursor.getString(_cursorIndexOfBic);
                }
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfState);
                }
                final PocketState _tmpState;
                // Decoded state is required; this branch and the product type check are what make
                // a row unusable.
                final PocketState _tmp_4 = pocketTypeConverters.pocketStateFromJson(_tmp_3);
                if (_tmp_4 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.enums.PocketState', but it was NULL.");
                } else {
                    _tmpState = _tmp_4;
                }
                final Long _tmp_5;
                // NULL dates stay null here rather than becoming a zero timestamp, because the
                // value is boxed before conversion.
                if (_cursor.isNull(_cursorIndexOfDateOfActivation)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfDateOfActivation);
                }
                final Date _tmpDateOfActivation;
                _tmpDateOfActivation = dateConverters.fromTimestamp(_tmp_5);
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDateOfClosure)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getLong(_cursorIndexOfDateOfClosure);
                }
                final Date _tmpDateOfClosure;
                _tmpDateOfClosure = dateConverters.fromTimestamp(_tmp_6);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfDailyPaymentOrderLimit)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfDailyPaymentOrderLimit);
                }
                final DailyPaymentOrderLimit _tmpDailyPaymentOrderLimit;
                // The daily payment order limit must decode to a non-null object or the read fails
                // as a whole.
                final DailyPaymentOrderLimit _tmp_8 = paymentOrderLimitConverters.toDailyPaymentOrderLimit(_tmp_7);
                if (_tmp_8 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit', but it was NULL.");
                } else {
                    _tmpDailyPaymentOrderLimit = _tmp_8;
                }
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfCustomDetails)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfCustomDetails);
                }
                final PocketCustomDetails _tmpCustomDetails;
                // Custom details are required as well; an empty or unparseable column that decodes
                // to null ends the query with an exception.
                final PocketCustomDetails _tmp_10 = pocketTypeConverters.pocketCustomDetailsFromJson(_tmp_9);
                if (_tmp_10 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.data.PocketCustomDetails', but it was NULL.");
                } else {
                    _tmpCustomDetails = _tmp_10;
                }
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfSavingsTarget)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfSavingsTarget);
                }
                final PocketSavingsTarget _tmpSavingsTarget;
                _tmpSavingsTarget = pocketTypeConverters.pocketSavingsTargetFromJson(_tmp_11);
                final boolean _tmpCreditTransferAllowed;
                final int _tmp_12;
                // No NULL check here: the column is read straight into an int and only non-zero
                // counts as allowed.
                _tmp_12 = _cursor.getInt(_cursorIndexOfCreditTransferAllowed);
                _tmpCreditTransferAllowed = _tmp_12 != 0;
                final Boolean _tmpUpcomingTxSufficientAccountBalance;
                final Integer _tmp_13;
                // A NULL flag stays null on the entity; it is not folded into false like
                // credit_transfer_allowed is.
                if (_cursor.isNull(_cursorIndexOfUpcomingTxSufficientAccountBalance)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getInt(_cursorIndexOfUpcomingTxSufficientAccountBalance);
                }
                if (_tmp_13 == null) {
                    _tmpUpcomingTxSufficientAccountBalance = null;
                } else {
                    _tmpUpcomingTxSufficientAccountBalance = _tmp_13 != 0;
                }
                final Boolean _tmpIsCardAssignable;
                final Integer _tmp_14;
                if (_cursor.isNull(_cursorIndexOfIsCardAssignable)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getInt(_cursorIndexOfIsCardAssignable);
                }
                if (_tmp_14 == null) {
                    _tmpIsCardAssignable = null;
                } else {
                    _tmpIsCardAssignable = _tmp_14 != 0;
                }
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfSharedAccountData)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor.getString(_cursorIndexOfSharedAccountData);
                }
                final SharedAccountData _tmpSharedAccountData;
                // From here on every converted column is optional and stored exactly as the
                // converter returns it.
                _tmpSharedAccountData = paymentOrderLimitConverters.toSharedAccountData(_tmp_15);
                final String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfInterest)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getString(_cursorIndexOfInterest);
                }
                final AccountInterestData _tmpInterest;
                _tmpInterest = pocketTypeConverters.accountInterestDataFromJson(_tmp_16);
                final String _tmp_17;
                if (_cursor.isNull(_cursorIndexOfInterestBenefitCampaign)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getString(_cursorIndexOfInterestBenefitCampaign);
                }
                final InterestBenefitCampaign _tmpInterestBenefitCampaign;
                _tmpInterestBenefitCampaign = paymentOrderLimitConverters.toInterestBenefitCampaign(_tmp_17);
                final String _tmp_18;
                if (_cursor.isNull(_cursorIndexOfBalanceAlarm)) {
                    _tmp_18 = null;
                } else {
                    _tmp_18 = _cursor.getString(_cursorIndexOfBalanceAlarm);
                }
                final BalanceAlarm _tmpBalanceAlarm;
                _tmpBalanceAlarm = alarmContractConverters.parseBalanceAlarm(_tmp_18);
                final String _tmp_19;
                if (_cursor.isNull(_cursorIndexOfContract)) {
                    _tmp_19 = null;
                } else {
                    _tmp_19 = _cursor.getString(_cursorIndexOfContract);
                }
                final AccountContract _tmpContract;
                _tmpContract = alarmContractConverters.parseAccountContract(_tmp_19);
                // Argument order must follow PocketEntity's constructor; this is the same 25-value
                // list used by every other read in the class.
                _item_1 = new PocketEntity(_tmpId,_tmpPocketNumber,_tmpPocketName,_tmpKey,_tmpParentAccountNumber,_tmpProductType,_tmpTotalBalance,_tmpHoldBalance,_tmpAvailableBalance,_tmpIban,_tmpBic,_tmpState,_tmpDateOfActivation,_tmpDateOfClosure,_tmpDailyPaymentOrderLimit,_tmpCustomDetails,_tmpSavingsTarget,_tmpCreditTransferAllowed,_tmpUpcomingTxSufficientAccountBalance,_tmpIsCardAssignable,_tmpSharedAccountData,_tmpInterest,_tmpInterestBenefitCampaign,_tmpBalanceAlarm,_tmpContract);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // Closing the cursor before releasing the query keeps the query's bindings intact
            // until the cursor that used them is gone.
            _cursor.close();
            _statement.release();
        }
    }

    // Flow version of getPocketsByNumbers with identical SQL, ordering and empty-list behaviour.
    // The encoded types are bound now, before the Flow is returned, so later changes to the
    // caller's list do not change what the flow queries.
    @Override
    public final Flow<List<PocketEntity>> observePocketsByNumbers(final List<PocketType> numbers) {
        // The exclusion SQL is rebuilt here rather than shared with getPocketsByNumbers, so a
        // change to one query text has to be made in both places to keep them matching.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * from pockets WHERE product_type NOT IN (");
        final int _inputSize = numbers.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ORDER BY product_type desc, UPPER(pocket_name) asc");
        final String _sql = _stringBuilder.toString();
        // The query is acquired here but not released in this method; it is handed over to
        // PocketEntityByNameCallable together with the flow.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (PocketType _item : numbers) {
            String _tmp = pocketTypeConverters.pocketTypeToJson(_item);
            // As in the blocking variant, a type that encodes to null binds NULL and makes the NOT
            // IN test fail for every row, so the flow emits empty lists.
            if (_tmp == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _tmp);
            }
            _argIndex++;
        }
        // Room reruns the callable outside a transaction whenever the pockets table is reported as
        // changed, emitting a fresh list each time.
        return CoroutinesRoom.createFlow(database, false, new String[] {"pockets"}, new PocketEntityByNameCallable(this, _statement));
    }

    // Observes every row of pockets, since the SQL has no WHERE clause, ordered by state
    // descending, then product type descending, then upper-cased pocket name ascending.
    @Override
    public final Flow<List<PocketEntity>> observeActivePockets() {
        // The explicit column list, each aliased to its own name, fixes the result column order to
        // the 25 entity fields; a callable can therefore rely on positions instead of name
        // lookups.
        final String _sql = "SELECT `pockets`.`id` AS `id`, `pockets`.`pocket_number` AS `pocket_number`, `pockets`.`pocket_name` AS `pocket_name`, `pockets`.`key` AS `key`, `pockets`.`parent_account_number` AS `parent_account_number`, `pockets`.`product_type` AS `product_type`, `pockets`.`total_balance` AS `total_balance`, `pockets`.`hold_balance` AS `hold_balance`, `pockets`.`available_balance` AS `available_balance`, `pockets`.`iban` AS `iban`, `pockets`.`bic` AS `bic`, `pockets`.`state` AS `state`, `pockets`.`date_of_activation` AS `date_of_activation`, `pockets`.`date_of_closure` AS `date_of_closure`, `pockets`.`daily_payment_order_limit` AS `daily_payment_order_limit`, `pockets`.`custom_details` AS `custom_details`, `pockets`.`savings_target` AS `savings_target`, `pockets`.`credit_transfer_allowed` AS `credit_transfer_allowed`, `pockets`.`upcoming_tx_sufficient_account_balance` AS `upcoming_tx_sufficient_account_balance`, `pockets`.`is_card_assignable` AS `is_card_assignable`, `pockets`.`shared_account_data` AS `shared_account_data`, `pockets`.`interest` AS `interest`, `pockets`.`interest_benefit_campaign` AS `interest_benefit_campaign`, `pockets`.`balance_alarm` AS `balance_alarm`, `pockets`.`contract` AS `contract` from pockets ORDER BY state desc, product_type desc, UPPER(pocket_name) asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // No arguments are bound, so the same zero-slot query is handed to
        // PocketEntityIndexedCallableAlt for every emission.
        return CoroutinesRoom.createFlow(database, false, new String[] {"pockets"}, new PocketEntityIndexedCallableAlt(this, _statement));
    }

    // Single-pocket LiveData keyed by pocket number; LIMIT 1 means at most one row is loaded even
    // if several rows share a number.
    @Override
    public final LiveData<PocketEntity> observePocketByNumber(final String pocketNumber) {
        final String _sql = "SELECT * from pockets WHERE pocket_number = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Bound with bindString and no null check, unlike getPocketByNumber, so a null pocket
        // number is not handled here the way that method handles it.
        _statement.bindString(1, pocketNumber);
        // The LiveData reruns PocketLoader whenever Room reports a change to pockets while it is
        // observed, so observers see updates to this pocket without calling again.
        return database.getInvalidationTracker().createLiveData(new String[] {"pockets"}, new PocketLoader(this, _statement));
    }

    // Returns a LiveData list of every pocket, not a count: the SQL and ordering are the same as
    // in observeActivePockets, only the wrapper differs.
    @Override
    public final LiveData<List<PocketEntity>> observePocketCount() {
        // Same explicit column list and ORDER BY as observeActivePockets; keep the two in step if
        // the entity gains or loses a column.
        final String _sql = "SELECT `pockets`.`id` AS `id`, `pockets`.`pocket_number` AS `pocket_number`, `pockets`.`pocket_name` AS `pocket_name`, `pockets`.`key` AS `key`, `pockets`.`parent_account_number` AS `parent_account_number`, `pockets`.`product_type` AS `product_type`, `pockets`.`total_balance` AS `total_balance`, `pockets`.`hold_balance` AS `hold_balance`, `pockets`.`available_balance` AS `available_balance`, `pockets`.`iban` AS `iban`, `pockets`.`bic` AS `bic`, `pockets`.`state` AS `state`, `pockets`.`date_of_activation` AS `date_of_activation`, `pockets`.`date_of_closure` AS `date_of_closure`, `pockets`.`daily_payment_order_limit` AS `daily_payment_order_limit`, `pockets`.`custom_details` AS `custom_details`, `pockets`.`savings_target` AS `savings_target`, `pockets`.`credit_transfer_allowed` AS `credit_transfer_allowed`, `pockets`.`upcoming_tx_sufficient_account_balance` AS `upcoming_tx_sufficient_account_balance`, `pockets`.`is_card_assignable` AS `is_card_assignable`, `pockets`.`shared_account_data` AS `shared_account_data`, `pockets`.`interest` AS `interest`, `pockets`.`interest_benefit_campaign` AS `interest_benefit_campaign`, `pockets`.`balance_alarm` AS `balance_alarm`, `pockets`.`contract` AS `contract` from pockets ORDER BY state desc, product_type desc, UPPER(pocket_name) asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Changes to pockets trigger PocketEntityIndexedCallable again, so active observers
        // receive the whole reordered list after each write.
        return database.getInvalidationTracker().createLiveData(new String[] {"pockets"}, new PocketEntityIndexedCallable(this, _statement));
    }

    // Blocking lookup of one pocket by pocket_number, returning null when no row matches; with
    // duplicates, LIMIT 1 keeps whichever row SQLite returns first.
    @Override
    public final PocketEntity getPocketByNumber(final String number) {
        final String _sql = "SELECT * from pockets where pocket_number = ? Limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null number binds NULL, and pocket_number = NULL never matches, so a null argument
        // returns null instead of throwing.
        if (number == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, number);
        }
        // The same guard against suspending-transaction use as the list queries.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false);
        try {
            // Name-based lookups again, because SELECT * does not pin the column order; the lookup
            // throws if the table lacks any of these columns.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPocketNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pocket_number");
            final int _cursorIndexOfPocketName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pocket_name");
            final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfParentAccountNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parent_account_number");
            final int _cursorIndexOfProductType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
            final int _cursorIndexOfTotalBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_balance");
            final int _cursorIndexOfHoldBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hold_balance");
            final int _cursorIndexOfAvailableBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "available_balance");
            final int _cursorIndexOfIban = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iban");
            final int _cursorIndexOfBic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bic");
            final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfDateOfActivation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_activation");
            final int _cursorIndexOfDateOfClosure = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_closure");
            final int _cursorIndexOfDailyPaymentOrderLimit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "daily_payment_order_limit");
            final int _cursorIndexOfCustomDetails = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "custom_details");
            final int _cursorIndexOfSavingsTarget = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "savings_target");
            final int _cursorIndexOfCreditTransferAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "credit_transfer_allowed");
            final int _cursorIndexOfUpcomingTxSufficientAccountBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "upcoming_tx_sufficient_account_balance");
            final int _cursorIndexOfIsCardAssignable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_card_assignable");
            final int _cursorIndexOfSharedAccountData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shared_account_data");
            final int _cursorIndexOfInterest = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
            final int _cursorIndexOfInterestBenefitCampaign = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest_benefit_campaign");
            final int _cursorIndexOfBalanceAlarm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "balance_alarm");
            final int _cursorIndexOfContract = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
            final PocketEntity _result;
            // Only the first row is read; when the cursor is empty this branch is skipped and the
            // method returns null.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpPocketNumber;
                _tmpPocketNumber = _cursor.getString(_cursorIndexOfPocketNumber);
                final String _tmpPocketName;
                _tmpPocketName = _cursor.getString(_cursorIndexOfPocketName);
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfKey);
                final String _tmpParentAccountNumber;
                _tmpParentAccountNumber = _cursor.getString(_cursorIndexOfParentAccountNumber);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfProductType)) {
                    _tmp = null;
                } else {
                    // The product type text is decoded first and must be non-null, as in every
                    // other read.
                    _tmp = _cursor.getString(_cursorIndexOfProductType);
                }
                final PocketType _tmpProductType;
                final PocketType _tmp_1 = pocketTypeConverters.pocketTypeFromJson(_tmp);
                if (_tmp_1 == null) {
                    // Throwing here means a present but undecodable row is reported as an
                    // exception, which is different from the null returned when no row exists.
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.enums.PocketType', but it was NULL.");
                } else {
                    _tmpProductType = _tmp_1;
                }
                final String _tmpTotalBalance;
                _tmpTotalBalance = _cursor.getString(_cursorIndexOfTotalBalance);
                final String _tmpHoldBalance;
                _tmpHoldBalance = _cursor.getString(_cursorIndexOfHoldBalance);
                final String _tmpAvailableBalance;
                // Balances are copied as strings exactly as stored.
                _tmpAvailableBalance = _cursor.getString(_cursorIndexOfAvailableBalance);
                final String _tmpIban;
                if (_cursor.isNull(_cursorIndexOfIban)) {
                    _tmpIban = null;
                } else {
                    _tmpIban = _cursor.getString(_cursorIndexOfIban);
                }
                final String _tmpBic;
                if (_cursor.isNull(_cursorIndexOfBic)) {
                    _tmpBic = null;
                } else {
                    _tmpBic = _cursor.getString(_cursorIndexOfBic);
                }
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfState);
                }
                final PocketState _tmpState;
                // State must decode to a non-null value, otherwise the single lookup fails.
                final PocketState _tmp_3 = pocketTypeConverters.pocketStateFromJson(_tmp_2);
                if (_tmp_3 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.enums.PocketState', but it was NULL.");
                } else {
                    _tmpState = _tmp_3;
                }
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfDateOfActivation)) {
                    _tmp_4 = null;
                } else {
                    // Dates keep NULL as null by reading into a boxed Long before conversion.
                    _tmp_4 = _cursor.getLong(_cursorIndexOfDateOfActivation);
                }
                final Date _tmpDateOfActivation;
                _tmpDateOfActivation = dateConverters.fromTimestamp(_tmp_4);
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDateOfClosure)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfDateOfClosure);
                }
                final Date _tmpDateOfClosure;
                _tmpDateOfClosure = dateConverters.fromTimestamp(_tmp_5);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDailyPaymentOrderLimit)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfDailyPaymentOrderLimit);
                }
                final DailyPaymentOrderLimit _tmpDailyPaymentOrderLimit;
                // The daily payment order limit must decode to non-null, like product type and
                // state.
                final DailyPaymentOrderLimit _tmp_7 = paymentOrderLimitConverters.toDailyPaymentOrderLimit(_tmp_6);
                if (_tmp_7 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit', but it was NULL.");
                } else {
                    _tmpDailyPaymentOrderLimit = _tmp_7;
                }
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfCustomDetails)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfCustomDetails);
                }
                final PocketCustomDetails _tmpCustomDetails;
                // Custom details are the last required field; a null result throws and no entity
                // is returned.
                final PocketCustomDetails _tmp_9 = pocketTypeConverters.pocketCustomDetailsFromJson(_tmp_8);
                if (_tmp_9 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.data.PocketCustomDetails', but it was NULL.");
                } else {
                    _tmpCustomDetails = _tmp_9;
                }
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfSavingsTarget)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfSavingsTarget);
                }
                final PocketSavingsTarget _tmpSavingsTarget;
                _tmpSavingsTarget = pocketTypeConverters.pocketSavingsTargetFromJson(_tmp_10);
                final boolean _tmpCreditTransferAllowed;
                final int _tmp_11;
                // The credit transfer flag has no null branch: 0 becomes false and any other value
                // true.
                _tmp_11 = _cursor.getInt(_cursorIndexOfCreditTransferAllowed);
                _tmpCreditTransferAllowed = _tmp_11 != 0;
                final Boolean _tmpUpcomingTxSufficientAccountBalance;
                final Integer _tmp_12;
                // Nullable flag: NULL stays null, 0 is false, anything else is true.
                if (_cursor.isNull(_cursorIndexOfUpcomingTxSufficientAccountBalance)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getInt(_cursorIndexOfUpcomingTxSufficientAccountBalance);
                }
                if (_tmp_12 == null) {
                    _tmpUpcomingTxSufficientAccountBalance = null;
                } else {
                    _tmpUpcomingTxSufficientAccountBalance = _tmp_12 != 0;
                }
                final Boolean _tmpIsCardAssignable;
                final Integer _tmp_13;
                if (_cursor.isNull(_cursorIndexOfIsCardAssignable)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getInt(_cursorIndexOfIsCardAssignable);
                }
                if (_tmp_13 == null) {
                    _tmpIsCardAssignable = null;
                } else {
                    _tmpIsCardAssignable = _tmp_13 != 0;
                }
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfSharedAccountData)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfSharedAccountData);
                }
                final SharedAccountData _tmpSharedAccountData;
                // Remaining JSON columns are decoded and stored as returned, null included.
                _tmpSharedAccountData = paymentOrderLimitConverters.toSharedAccountData(_tmp_14);
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfInterest)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor.getString(_cursorIndexOfInterest);
                }
                final AccountInterestData _tmpInterest;
                _tmpInterest = pocketTypeConverters.accountInterestDataFromJson(_tmp_15);
                final String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfInterestBenefitCampaign)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getString(_cursorIndexOfInterestBenefitCampaign);
                }
                final InterestBenefitCampaign _tmpInterestBenefitCampaign;
                _tmpInterestBenefitCampaign = paymentOrderLimitConverters.toInterestBenefitCampaign(_tmp_16);
                final String _tmp_17;
                if (_cursor.isNull(_cursorIndexOfBalanceAlarm)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getString(_cursorIndexOfBalanceAlarm);
                }
                final BalanceAlarm _tmpBalanceAlarm;
                _tmpBalanceAlarm = alarmContractConverters.parseBalanceAlarm(_tmp_17);
                final String _tmp_18;
                if (_cursor.isNull(_cursorIndexOfContract)) {
                    _tmp_18 = null;
                } else {
                    _tmp_18 = _cursor.getString(_cursorIndexOfContract);
                }
                final AccountContract _tmpContract;
                _tmpContract = alarmContractConverters.parseAccountContract(_tmp_18);
                // All 25 decoded values go into the entity in constructor order.
                _result = new PocketEntity(_tmpId,_tmpPocketNumber,_tmpPocketName,_tmpKey,_tmpParentAccountNumber,_tmpProductType,_tmpTotalBalance,_tmpHoldBalance,_tmpAvailableBalance,_tmpIban,_tmpBic,_tmpState,_tmpDateOfActivation,_tmpDateOfClosure,_tmpDailyPaymentOrderLimit,_tmpCustomDetails,_tmpSavingsTarget,_tmpCreditTransferAllowed,_tmpUpcomingTxSufficientAccountBalance,_tmpIsCardAssignable,_tmpSharedAccountData,_tmpInterest,_tmpInterestBenefitCampaign,_tmpBalanceAlarm,_tmpContract);
            } else {
                // No matching row yields null, which callers must handle.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and query are released in every case, including an exception from a
            // required field.
            _cursor.close();
            _statement.release();
        }
    }

    // Despite the method and parameter names, the key is matched against the iban column, not the
    // key column; the first matching row is returned, or null when none matches.
    @Override
    public final PocketEntity getPocketByKey(final String key) {
        // The WHERE clause compares the bound value with iban; changing which column is searched
        // changes the results of every caller of this method.
        final String _sql = "SELECT * from pockets where iban = ? Limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Bound directly with bindString and no null check, unlike getPocketByNumber and
        // getPocketByIban.
        _statement.bindString(1, key);
        // Blocking read guard, as in the other single-row lookups.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false);
        try {
            // Column positions are resolved by name, since the query selects every column with
            // SELECT *.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPocketNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pocket_number");
            final int _cursorIndexOfPocketName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pocket_name");
            final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfParentAccountNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parent_account_number");
            final int _cursorIndexOfProductType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
            final int _cursorIndexOfTotalBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_balance");
            final int _cursorIndexOfHoldBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hold_balance");
            final int _cursorIndexOfAvailableBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "available_balance");
            final int _cursorIndexOfIban = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iban");
            final int _cursorIndexOfBic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bic");
            final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfDateOfActivation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_activation");
            final int _cursorIndexOfDateOfClosure = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_closure");
            final int _cursorIndexOfDailyPaymentOrderLimit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "daily_payment_order_limit");
            final int _cursorIndexOfCustomDetails = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "custom_details");
            final int _cursorIndexOfSavingsTarget = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "savings_target");
            final int _cursorIndexOfCreditTransferAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "credit_transfer_allowed");
            final int _cursorIndexOfUpcomingTxSufficientAccountBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "upcoming_tx_sufficient_account_balance");
            final int _cursorIndexOfIsCardAssignable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_card_assignable");
            final int _cursorIndexOfSharedAccountData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shared_account_data");
            final int _cursorIndexOfInterest = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
            final int _cursorIndexOfInterestBenefitCampaign = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest_benefit_campaign");
            final int _cursorIndexOfBalanceAlarm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "balance_alarm");
            final int _cursorIndexOfContract = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
            final PocketEntity _result;
            // Only the first row of the result is mapped; an empty result leaves the method
            // returning null.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpPocketNumber;
                _tmpPocketNumber = _cursor.getString(_cursorIndexOfPocketNumber);
                final String _tmpPocketName;
                _tmpPocketName = _cursor.getString(_cursorIndexOfPocketName);
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfKey);
                final String _tmpParentAccountNumber;
                _tmpParentAccountNumber = _cursor.getString(_cursorIndexOfParentAccountNumber);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfProductType)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfProductType);
                }
                final PocketType _tmpProductType;
                // Product type must decode to non-null, otherwise the lookup throws instead of
                // returning null.
                final PocketType _tmp_1 = pocketTypeConverters.pocketTypeFromJson(_tmp);
                if (_tmp_1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.enums.PocketType', but it was NULL.");
                } else {
                    _tmpProductType = _tmp_1;
                }
                final String _tmpTotalBalance;
                _tmpTotalBalance = _cursor.getString(_cursorIndexOfTotalBalance);
                final String _tmpHoldBalance;
                _tmpHoldBalance = _cursor.getString(_cursorIndexOfHoldBalance);
                final String _tmpAvailableBalance;
                _tmpAvailableBalance = _cursor.getString(_cursorIndexOfAvailableBalance);
                final String _tmpIban;
                if (_cursor.isNull(_cursorIndexOfIban)) {
                    _tmpIban = null;
                } else {
                    _tmpIban = _cursor.getString(_cursorIndexOfIban);
                }
                final String _tmpBic;
                if (_cursor.isNull(_cursorIndexOfBic)) {
                    _tmpBic = null;
                } else {
                    _tmpBic = _cursor.getString(_cursorIndexOfBic);
                }
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfState);
                }
                final PocketState _tmpState;
                // Decoded state is required; a null result throws.
                final PocketState _tmp_3 = pocketTypeConverters.pocketStateFromJson(_tmp_2);
                if (_tmp_3 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.enums.PocketState', but it was NULL.");
                } else {
                    _tmpState = _tmp_3;
                }
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfDateOfActivation)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfDateOfActivation);
                }
                final Date _tmpDateOfActivation;
                _tmpDateOfActivation = dateConverters.fromTimestamp(_tmp_4);
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDateOfClosure)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfDateOfClosure);
                }
                final Date _tmpDateOfClosure;
                _tmpDateOfClosure = dateConverters.fromTimestamp(_tmp_5);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDailyPaymentOrderLimit)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfDailyPaymentOrderLimit);
                }
                final DailyPaymentOrderLimit _tmpDailyPaymentOrderLimit;
                // The daily payment order limit is required; a null decode ends the lookup with an
                // exception.
                final DailyPaymentOrderLimit _tmp_7 = paymentOrderLimitConverters.toDailyPaymentOrderLimit(_tmp_6);
                if (_tmp_7 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit', but it was NULL.");
                } else {
                    _tmpDailyPaymentOrderLimit = _tmp_7;
                }
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfCustomDetails)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfCustomDetails);
                }
                final PocketCustomDetails _tmpCustomDetails;
                // Custom details are required; the remaining fields after this may be null.
                final PocketCustomDetails _tmp_9 = pocketTypeConverters.pocketCustomDetailsFromJson(_tmp_8);
                if (_tmp_9 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.data.PocketCustomDetails', but it was NULL.");
                } else {
                    _tmpCustomDetails = _tmp_9;
                }
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfSavingsTarget)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfSavingsTarget);
                }
                final PocketSavingsTarget _tmpSavingsTarget;
                _tmpSavingsTarget = pocketTypeConverters.pocketSavingsTargetFromJson(_tmp_10);
                final boolean _tmpCreditTransferAllowed;
                final int _tmp_11;
                // Plain int read, so the credit transfer flag is true for any non-zero value.
                _tmp_11 = _cursor.getInt(_cursorIndexOfCreditTransferAllowed);
                _tmpCreditTransferAllowed = _tmp_11 != 0;
                final Boolean _tmpUpcomingTxSufficientAccountBalance;
                final Integer _tmp_12;
                // Tri-state flag mapping: NULL to null, 0 to false, other values to true.
                if (_cursor.isNull(_cursorIndexOfUpcomingTxSufficientAccountBalance)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getInt(_cursorIndexOfUpcomingTxSufficientAccountBalance);
                }
                if (_tmp_12 == null) {
                    _tmpUpcomingTxSufficientAccountBalance = null;
                } else {
                    _tmpUpcomingTxSufficientAccountBalance = _tmp_12 != 0;
                }
                final Boolean _tmpIsCardAssignable;
                final Integer _tmp_13;
                if (_cursor.isNull(_cursorIndexOfIsCardAssignable)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getInt(_cursorIndexOfIsCardAssignable);
                }
                if (_tmp_13 == null) {
                    _tmpIsCardAssignable = null;
                } else {
                    _tmpIsCardAssignable = _tmp_13 != 0;
                }
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfSharedAccountData)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfSharedAccountData);
                }
                final SharedAccountData _tmpSharedAccountData;
                _tmpSharedAccountData = paymentOrderLimitConverters.toSharedAccountData(_tmp_14);
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfInterest)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor.getString(_cursorIndexOfInterest);
                }
                final AccountInterestData _tmpInterest;
                _tmpInterest = pocketTypeConverters.accountInterestDataFromJson(_tmp_15);
                final String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfInterestBenefitCampaign)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getString(_cursorIndexOfInterestBenefitCampaign);
                }
                final InterestBenefitCampaign _tmpInterestBenefitCampaign;
                _tmpInterestBenefitCampaign = paymentOrderLimitConverters.toInterestBenefitCampaign(_tmp_16);
                final String _tmp_17;
                if (_cursor.isNull(_cursorIndexOfBalanceAlarm)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getString(_cursorIndexOfBalanceAlarm);
                }
                final BalanceAlarm _tmpBalanceAlarm;
                _tmpBalanceAlarm = alarmContractConverters.parseBalanceAlarm(_tmp_17);
                final String _tmp_18;
                if (_cursor.isNull(_cursorIndexOfContract)) {
                    _tmp_18 = null;
                } else {
                    _tmp_18 = _cursor.getString(_cursorIndexOfContract);
                }
                final AccountContract _tmpContract;
                _tmpContract = alarmContractConverters.parseAccountContract(_tmp_18);
                // The entity is built from the 25 decoded values in constructor order.
                _result = new PocketEntity(_tmpId,_tmpPocketNumber,_tmpPocketName,_tmpKey,_tmpParentAccountNumber,_tmpProductType,_tmpTotalBalance,_tmpHoldBalance,_tmpAvailableBalance,_tmpIban,_tmpBic,_tmpState,_tmpDateOfActivation,_tmpDateOfClosure,_tmpDailyPaymentOrderLimit,_tmpCustomDetails,_tmpSavingsTarget,_tmpCreditTransferAllowed,_tmpUpcomingTxSufficientAccountBalance,_tmpIsCardAssignable,_tmpSharedAccountData,_tmpInterest,_tmpInterestBenefitCampaign,_tmpBalanceAlarm,_tmpContract);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Released in finally so the pooled query returns even when decoding throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Despite the method and parameter names, the value is matched against the id column, not
    // iban; the first matching row is returned, or null when none matches.
    @Override
    public final PocketEntity getPocketByIban(final String iban) {
        // The WHERE clause targets id; callers depend on this column choice, so changing it
        // changes every lookup made through this method.
        final String _sql = "SELECT * from pockets where id = ? Limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null value binds NULL, and id = NULL never matches, so the method returns null rather
        // than throwing.
        if (iban == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, iban);
        }
        // Same blocking-call guard as the other reads.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false);
        try {
            // Name-based column lookup, because SELECT * does not fix column order.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPocketNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pocket_number");
            final int _cursorIndexOfPocketName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pocket_name");
            final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfParentAccountNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parent_account_number");
            final int _cursorIndexOfProductType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
            final int _cursorIndexOfTotalBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_balance");
            final int _cursorIndexOfHoldBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hold_balance");
            final int _cursorIndexOfAvailableBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "available_balance");
            final int _cursorIndexOfIban = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iban");
            final int _cursorIndexOfBic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bic");
            final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfDateOfActivation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_activation");
            final int _cursorIndexOfDateOfClosure = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_closure");
            final int _cursorIndexOfDailyPaymentOrderLimit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "daily_payment_order_limit");
            final int _cursorIndexOfCustomDetails = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "custom_details");
            final int _cursorIndexOfSavingsTarget = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "savings_target");
            final int _cursorIndexOfCreditTransferAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "credit_transfer_allowed");
            final int _cursorIndexOfUpcomingTxSufficientAccountBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "upcoming_tx_sufficient_account_balance");
            final int _cursorIndexOfIsCardAssignable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_card_assignable");
            final int _cursorIndexOfSharedAccountData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shared_account_data");
            final int _cursorIndexOfInterest = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
            final int _cursorIndexOfInterestBenefitCampaign = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest_benefit_campaign");
            final int _cursorIndexOfBalanceAlarm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "balance_alarm");
            final int _cursorIndexOfContract = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
            final PocketEntity _result;
            // Only the first row is considered, and an empty cursor leads to a null result.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpPocketNumber;
                _tmpPocketNumber = _cursor.getString(_cursorIndexOfPocketNumber);
                final String _tmpPocketName;
                _tmpPocketName = _cursor.getString(_cursorIndexOfPocketName);
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfKey);
                final String _tmpParentAccountNumber;
                _tmpParentAccountNumber = _cursor.getString(_cursorIndexOfParentAccountNumber);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfProductType)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfProductType);
                }
                final PocketType _tmpProductType;
                // Product type must decode to non-null.
                final PocketType _tmp_1 = pocketTypeConverters.pocketTypeFromJson(_tmp);
                if (_tmp_1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.enums.PocketType', but it was NULL.");
                } else {
                    _tmpProductType = _tmp_1;
                }
                final String _tmpTotalBalance;
                _tmpTotalBalance = _cursor.getString(_cursorIndexOfTotalBalance);
                final String _tmpHoldBalance;
                _tmpHoldBalance = _cursor.getString(_cursorIndexOfHoldBalance);
                final String _tmpAvailableBalance;
                _tmpAvailableBalance = _cursor.getString(_cursorIndexOfAvailableBalance);
                final String _tmpIban;
                if (_cursor.isNull(_cursorIndexOfIban)) {
                    _tmpIban = null;
                } else {
                    _tmpIban = _cursor.getString(_cursorIndexOfIban);
                }
                final String _tmpBic;
                if (_cursor.isNull(_cursorIndexOfBic)) {
                    _tmpBic = null;
                } else {
                    _tmpBic = _cursor.getString(_cursorIndexOfBic);
                }
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfState);
                }
                final PocketState _tmpState;
                // State must decode to non-null.
                final PocketState _tmp_3 = pocketTypeConverters.pocketStateFromJson(_tmp_2);
                if (_tmp_3 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.enums.PocketState', but it was NULL.");
                } else {
                    _tmpState = _tmp_3;
                }
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfDateOfActivation)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfDateOfActivation);
                }
                final Date _tmpDateOfActivation;
                _tmpDateOfActivation = dateConverters.fromTimestamp(_tmp_4);
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDateOfClosure)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfDateOfClosure);
                }
                final Date _tmpDateOfClosure;
                _tmpDateOfClosure = dateConverters.fromTimestamp(_tmp_5);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDailyPaymentOrderLimit)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfDailyPaymentOrderLimit);
                }
                final DailyPaymentOrderLimit _tmpDailyPaymentOrderLimit;
                // The daily payment order limit must decode to non-null.
                final DailyPaymentOrderLimit _tmp_7 = paymentOrderLimitConverters.toDailyPaymentOrderLimit(_tmp_6);
                if (_tmp_7 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit', but it was NULL.");
                } else {
                    _tmpDailyPaymentOrderLimit = _tmp_7;
                }
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfCustomDetails)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfCustomDetails);
                }
                final PocketCustomDetails _tmpCustomDetails;
                // Custom details must decode to non-null; later fields are optional.
                final PocketCustomDetails _tmp_9 = pocketTypeConverters.pocketCustomDetailsFromJson(_tmp_8);
                if (_tmp_9 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.data.PocketCustomDetails', but it was NULL.");
                } else {
                    _tmpCustomDetails = _tmp_9;
                }
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfSavingsTarget)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfSavingsTarget);
                }
                final PocketSavingsTarget _tmpSavingsTarget;
                _tmpSavingsTarget = pocketTypeConverters.pocketSavingsTargetFromJson(_tmp_10);
                final boolean _tmpCreditTransferAllowed;
                final int _tmp_11;
                // Non-zero means true for the credit transfer flag; there is no NULL branch.
                _tmp_11 = _cursor.getInt(_cursorIndexOfCreditTransferAllowed);
                _tmpCreditTransferAllowed = _tmp_11 != 0;
                final Boolean _tmpUpcomingTxSufficientAccountBalance;
                final Integer _tmp_12;
                // Nullable flag with three outcomes: null, false for 0, true otherwise.
                if (_cursor.isNull(_cursorIndexOfUpcomingTxSufficientAccountBalance)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getInt(_cursorIndexOfUpcomingTxSufficientAccountBalance);
                }
                if (_tmp_12 == null) {
                    _tmpUpcomingTxSufficientAccountBalance = null;
                } else {
                    _tmpUpcomingTxSufficientAccountBalance = _tmp_12 != 0;
                }
                final Boolean _tmpIsCardAssignable;
                final Integer _tmp_13;
                if (_cursor.isNull(_cursorIndexOfIsCardAssignable)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getInt(_cursorIndexOfIsCardAssignable);
                }
                if (_tmp_13 == null) {
                    _tmpIsCardAssignable = null;
                } else {
                    _tmpIsCardAssignable = _tmp_13 != 0;
                }
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfSharedAccountData)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfSharedAccountData);
                }
                final SharedAccountData _tmpSharedAccountData;
                _tmpSharedAccountData = paymentOrderLimitConverters.toSharedAccountData(_tmp_14);
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfInterest)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor.getString(_cursorIndexOfInterest);
                }
                final AccountInterestData _tmpInterest;
                _tmpInterest = pocketTypeConverters.accountInterestDataFromJson(_tmp_15);
                final String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfInterestBenefitCampaign)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getString(_cursorIndexOfInterestBenefitCampaign);
                }
                final InterestBenefitCampaign _tmpInterestBenefitCampaign;
                _tmpInterestBenefitCampaign = paymentOrderLimitConverters.toInterestBenefitCampaign(_tmp_16);
                final String _tmp_17;
                if (_cursor.isNull(_cursorIndexOfBalanceAlarm)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getString(_cursorIndexOfBalanceAlarm);
                }
                final BalanceAlarm _tmpBalanceAlarm;
                _tmpBalanceAlarm = alarmContractConverters.parseBalanceAlarm(_tmp_17);
                final String _tmp_18;
                if (_cursor.isNull(_cursorIndexOfContract)) {
                    _tmp_18 = null;
                } else {
                    _tmp_18 = _cursor.getString(_cursorIndexOfContract);
                }
                final AccountContract _tmpContract;
                _tmpContract = alarmContractConverters.parseAccountContract(_tmp_18);
                // Constructor order for the 25 values matches every other read in the class.
                _result = new PocketEntity(_tmpId,_tmpPocketNumber,_tmpPocketName,_tmpKey,_tmpParentAccountNumber,_tmpProductType,_tmpTotalBalance,_tmpHoldBalance,_tmpAvailableBalance,_tmpIban,_tmpBic,_tmpState,_tmpDateOfActivation,_tmpDateOfClosure,_tmpDailyPaymentOrderLimit,_tmpCustomDetails,_tmpSavingsTarget,_tmpCreditTransferAllowed,_tmpUpcomingTxSufficientAccountBalance,_tmpIsCardAssignable,_tmpSharedAccountData,_tmpInterest,_tmpInterestBenefitCampaign,_tmpBalanceAlarm,_tmpContract);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Cursor and query are released on every exit path.
            _cursor.close();
            _statement.release();
        }
    }

    // Blocking list of every pocket ordered by product type descending, then upper-cased name
    // ascending; unlike observeActivePockets, state plays no part in the order.
    @Override
    public final ArrayList<PocketEntity> getAllPockets() {
        // The explicit column list fixes the result order, which the positional indices below
        // depend on.
        final String _sql = "SELECT `pockets`.`id` AS `id`, `pockets`.`pocket_number` AS `pocket_number`, `pockets`.`pocket_name` AS `pocket_name`, `pockets`.`key` AS `key`, `pockets`.`parent_account_number` AS `parent_account_number`, `pockets`.`product_type` AS `product_type`, `pockets`.`total_balance` AS `total_balance`, `pockets`.`hold_balance` AS `hold_balance`, `pockets`.`available_balance` AS `available_balance`, `pockets`.`iban` AS `iban`, `pockets`.`bic` AS `bic`, `pockets`.`state` AS `state`, `pockets`.`date_of_activation` AS `date_of_activation`, `pockets`.`date_of_closure` AS `date_of_closure`, `pockets`.`daily_payment_order_limit` AS `daily_payment_order_limit`, `pockets`.`custom_details` AS `custom_details`, `pockets`.`savings_target` AS `savings_target`, `pockets`.`credit_transfer_allowed` AS `credit_transfer_allowed`, `pockets`.`upcoming_tx_sufficient_account_balance` AS `upcoming_tx_sufficient_account_balance`, `pockets`.`is_card_assignable` AS `is_card_assignable`, `pockets`.`shared_account_data` AS `shared_account_data`, `pockets`.`interest` AS `interest`, `pockets`.`interest_benefit_campaign` AS `interest_benefit_campaign`, `pockets`.`balance_alarm` AS `balance_alarm`, `pockets`.`contract` AS `contract` from pockets ORDER BY product_type desc, UPPER(pocket_name) asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Blocking read guard, as in the other queries.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false);
        try {
            // column positions follow the explicit SELECT list above
            final int _cursorIndexOfId = 0;
            // These positions must change together with the SELECT list; moving one column there
            // without renumbering here would read the wrong column into an entity field without
            // any error.
            final int _cursorIndexOfPocketNumber = 1;
            final int _cursorIndexOfPocketName = 2;
            final int _cursorIndexOfKey = 3;
            final int _cursorIndexOfParentAccountNumber = 4;
            final int _cursorIndexOfProductType = 5;
            final int _cursorIndexOfTotalBalance = 6;
            final int _cursorIndexOfHoldBalance = 7;
            final int _cursorIndexOfAvailableBalance = 8;
            final int _cursorIndexOfIban = 9;
            final int _cursorIndexOfBic = 10;
            final int _cursorIndexOfState = 11;
            final int _cursorIndexOfDateOfActivation = 12;
            final int _cursorIndexOfDateOfClosure = 13;
            final int _cursorIndexOfDailyPaymentOrderLimit = 14;
            final int _cursorIndexOfCustomDetails = 15;
            final int _cursorIndexOfSavingsTarget = 16;
            final int _cursorIndexOfCreditTransferAllowed = 17;
            final int _cursorIndexOfUpcomingTxSufficientAccountBalance = 18;
            final int _cursorIndexOfIsCardAssignable = 19;
            final int _cursorIndexOfSharedAccountData = 20;
            final int _cursorIndexOfInterest = 21;
            final int _cursorIndexOfInterestBenefitCampaign = 22;
            final int _cursorIndexOfBalanceAlarm = 23;
            final int _cursorIndexOfContract = 24;
            // The result list is sized to the row count before mapping starts.
            final int _cursorLength = _cursor.getCount();
            final ArrayList<PocketEntity> _result = new ArrayList<PocketEntity>(_cursorLength);
            // An empty table makes moveToNext return false at once, so an empty list is returned.
            while (_cursor.moveToNext()) {
                final PocketEntity _item;
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpPocketNumber;
                _tmpPocketNumber = _cursor.getString(_cursorIndexOfPocketNumber);
                final String _tmpPocketName;
                _tmpPocketName = _cursor.getString(_cursorIndexOfPocketName);
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfKey);
                final String _tmpParentAccountNumber;
                _tmpParentAccountNumber = _cursor.getString(_cursorIndexOfParentAccountNumber);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfProductType)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfProductType);
                }
                final PocketType _tmpProductType;
                // Product type is required; a null decode aborts the whole list.
                final PocketType _tmp_1 = pocketTypeConverters.pocketTypeFromJson(_tmp);
                if (_tmp_1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.enums.PocketType', but it was NULL.");
                } else {
                    _tmpProductType = _tmp_1;
                }
                final String _tmpTotalBalance;
                _tmpTotalBalance = _cursor.getString(_cursorIndexOfTotalBalance);
                final String _tmpHoldBalance;
                _tmpHoldBalance = _cursor.getString(_cursorIndexOfHoldBalance);
                final String _tmpAvailableBalance;
                _tmpAvailableBalance = _cursor.getString(_cursorIndexOfAvailableBalance);
                final String _tmpIban;
                if (_cursor.isNull(_cursorIndexOfIban)) {
                    _tmpIban = null;
                } else {
                    _tmpIban = _cursor.getString(_cursorIndexOfIban);
                }
                final String _tmpBic;
                if (_cursor.isNull(_cursorIndexOfBic)) {
                    _tmpBic = null;
                } else {
                    _tmpBic = _cursor.getString(_cursorIndexOfBic);
                }
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfState);
                }
                final PocketState _tmpState;
                // State is required; a null decode aborts the whole list.
                final PocketState _tmp_3 = pocketTypeConverters.pocketStateFromJson(_tmp_2);
                if (_tmp_3 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.enums.PocketState', but it was NULL.");
                } else {
                    _tmpState = _tmp_3;
                }
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfDateOfActivation)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfDateOfActivation);
                }
                final Date _tmpDateOfActivation;
                _tmpDateOfActivation = dateConverters.fromTimestamp(_tmp_4);
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDateOfClosure)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfDateOfClosure);
                }
                final Date _tmpDateOfClosure;
                _tmpDateOfClosure = dateConverters.fromTimestamp(_tmp_5);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDailyPaymentOrderLimit)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfDailyPaymentOrderLimit);
                }
                final DailyPaymentOrderLimit _tmpDailyPaymentOrderLimit;
                // The daily payment order limit is required; a null decode aborts the whole list.
                final DailyPaymentOrderLimit _tmp_7 = paymentOrderLimitConverters.toDailyPaymentOrderLimit(_tmp_6);
                if (_tmp_7 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit', but it was NULL.");
                } else {
                    _tmpDailyPaymentOrderLimit = _tmp_7;
                }
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfCustomDetails)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfCustomDetails);
                }
                final PocketCustomDetails _tmpCustomDetails;
                // Custom details are required; a null decode aborts the whole list.
                final PocketCustomDetails _tmp_9 = pocketTypeConverters.pocketCustomDetailsFromJson(_tmp_8);
                if (_tmp_9 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.data.PocketCustomDetails', but it was NULL.");
                } else {
                    _tmpCustomDetails = _tmp_9;
                }
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfSavingsTarget)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfSavingsTarget);
                }
                final PocketSavingsTarget _tmpSavingsTarget;
                _tmpSavingsTarget = pocketTypeConverters.pocketSavingsTargetFromJson(_tmp_10);
                final boolean _tmpCreditTransferAllowed;
                final int _tmp_11;
                // No NULL check on the credit transfer flag; only non-zero counts as true.
                _tmp_11 = _cursor.getInt(_cursorIndexOfCreditTransferAllowed);
                _tmpCreditTransferAllowed = _tmp_11 != 0;
                final Boolean _tmpUpcomingTxSufficientAccountBalance;
                final Integer _tmp_12;
                // The flag keeps NULL as null, distinct from false.
                if (_cursor.isNull(_cursorIndexOfUpcomingTxSufficientAccountBalance)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getInt(_cursorIndexOfUpcomingTxSufficientAccountBalance);
                }
                if (_tmp_12 == null) {
                    _tmpUpcomingTxSufficientAccountBalance = null;
                } else {
                    _tmpUpcomingTxSufficientAccountBalance = _tmp_12 != 0;
                }
                final Boolean _tmpIsCardAssignable;
                final Integer _tmp_13;
                if (_cursor.isNull(_cursorIndexOfIsCardAssignable)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getInt(_cursorIndexOfIsCardAssignable);
                }
                if (_tmp_13 == null) {
                    _tmpIsCardAssignable = null;
                } else {
                    _tmpIsCardAssignable = _tmp_13 != 0;
                }
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfSharedAccountData)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfSharedAccountData);
                }
                final SharedAccountData _tmpSharedAccountData;
                _tmpSharedAccountData = paymentOrderLimitConverters.toSharedAccountData(_tmp_14);
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfInterest)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor.getString(_cursorIndexOfInterest);
                }
                final AccountInterestData _tmpInterest;
                _tmpInterest = pocketTypeConverters.accountInterestDataFromJson(_tmp_15);
                final String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfInterestBenefitCampaign)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getString(_cursorIndexOfInterestBenefitCampaign);
                }
                final InterestBenefitCampaign _tmpInterestBenefitCampaign;
                _tmpInterestBenefitCampaign = paymentOrderLimitConverters.toInterestBenefitCampaign(_tmp_16);
                final String _tmp_17;
                if (_cursor.isNull(_cursorIndexOfBalanceAlarm)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getString(_cursorIndexOfBalanceAlarm);
                }
                final BalanceAlarm _tmpBalanceAlarm;
                _tmpBalanceAlarm = alarmContractConverters.parseBalanceAlarm(_tmp_17);
                final String _tmp_18;
                if (_cursor.isNull(_cursorIndexOfContract)) {
                    _tmp_18 = null;
                } else {
                    _tmp_18 = _cursor.getString(_cursorIndexOfContract);
                }
                final AccountContract _tmpContract;
                _tmpContract = alarmContractConverters.parseAccountContract(_tmp_18);
                // The 25 positional values are passed in constructor order.
                _item = new PocketEntity(_tmpId,_tmpPocketNumber,_tmpPocketName,_tmpKey,_tmpParentAccountNumber,_tmpProductType,_tmpTotalBalance,_tmpHoldBalance,_tmpAvailableBalance,_tmpIban,_tmpBic,_tmpState,_tmpDateOfActivation,_tmpDateOfClosure,_tmpDailyPaymentOrderLimit,_tmpCustomDetails,_tmpSavingsTarget,_tmpCreditTransferAllowed,_tmpUpcomingTxSufficientAccountBalance,_tmpIsCardAssignable,_tmpSharedAccountData,_tmpInterest,_tmpInterestBenefitCampaign,_tmpBalanceAlarm,_tmpContract);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Released in finally so an exception still returns the pooled query.
            _cursor.close();
            _statement.release();
        }
    }

    // Like getPocketsByState, but only rows whose credit_transfer_allowed equals exactly 1
    // qualify. A stored 2 would map to true in the entity yet is excluded by this filter, so the
    // SQL, not the mapping, decides which rows are returned.
    @Override
    public final ArrayList<PocketEntity> getPocketsWithState(final PocketState state) {
        // Both conditions must hold; a NULL credit transfer flag or a NULL state leaves the row
        // out.
        final String _sql = "SELECT * from pockets where credit_transfer_allowed = 1 and state = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The state is encoded with the same converter that decodes the state column, so the
        // comparison uses one text form.
        String _tmp = pocketTypeConverters.pocketStateToJson(state);
        // A null encoding binds NULL, and state = NULL never matches, so the method returns an
        // empty list.
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        // Blocking read guard, as elsewhere.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false);
        try {
            // Columns are located by name, because SELECT * does not fix their order.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPocketNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pocket_number");
            final int _cursorIndexOfPocketName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pocket_name");
            final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfParentAccountNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parent_account_number");
            final int _cursorIndexOfProductType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
            final int _cursorIndexOfTotalBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_balance");
            final int _cursorIndexOfHoldBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hold_balance");
            final int _cursorIndexOfAvailableBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "available_balance");
            final int _cursorIndexOfIban = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iban");
            final int _cursorIndexOfBic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bic");
            final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfDateOfActivation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_activation");
            final int _cursorIndexOfDateOfClosure = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_closure");
            final int _cursorIndexOfDailyPaymentOrderLimit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "daily_payment_order_limit");
            final int _cursorIndexOfCustomDetails = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "custom_details");
            final int _cursorIndexOfSavingsTarget = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "savings_target");
            final int _cursorIndexOfCreditTransferAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "credit_transfer_allowed");
            final int _cursorIndexOfUpcomingTxSufficientAccountBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "upcoming_tx_sufficient_account_balance");
            final int _cursorIndexOfIsCardAssignable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_card_assignable");
            final int _cursorIndexOfSharedAccountData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shared_account_data");
            final int _cursorIndexOfInterest = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
            final int _cursorIndexOfInterestBenefitCampaign = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest_benefit_campaign");
            final int _cursorIndexOfBalanceAlarm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "balance_alarm");
            final int _cursorIndexOfContract = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
            // The list is sized to the row count returned by the filter.
            final int _cursorLength = _cursor.getCount();
            final ArrayList<PocketEntity> _result = new ArrayList<PocketEntity>(_cursorLength);
            while (_cursor.moveToNext()) {
                final PocketEntity _item;
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpPocketNumber;
                _tmpPocketNumber = _cursor.getString(_cursorIndexOfPocketNumber);
                final String _tmpPocketName;
                _tmpPocketName = _cursor.getString(_cursorIndexOfPocketName);
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfKey);
                final String _tmpParentAccountNumber;
                _tmpParentAccountNumber = _cursor.getString(_cursorIndexOfParentAccountNumber);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfProductType)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfProductType);
                }
                final PocketType _tmpProductType;
                // Product type is required; a null decode aborts the whole result.
                final PocketType _tmp_2 = pocketTypeConverters.pocketTypeFromJson(_tmp_1);
                if (_tmp_2 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.enums.PocketType', but it was NULL.");
                } else {
                    _tmpProductType = _tmp_2;
                }
                final String _tmpTotalBalance;
                _tmpTotalBalance = _cursor.getString(_cursorIndexOfTotalBalance);
                final String _tmpHoldBalance;
                _tmpHoldBalance = _cursor.getString(_cursorIndexOfHoldBalance);
                final String _tmpAvailableBalance;
                _tmpAvailableBalance = _cursor.getString(_cursorIndexOfAvailableBalance);
                final String _tmpIban;
                if (_cursor.isNull(_cursorIndexOfIban)) {
                    _tmpIban = null;
                } else {
                    _tmpIban = _cursor.getString(_cursorIndexOfIban);
                }
                final String _tmpBic;
                if (_cursor.isNull(_cursorIndexOfBic)) {
                    _tmpBic = null;
                } else {
                    _tmpBic = _cursor.getString(_cursorIndexOfBic);
                }
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfState);
                }
                final PocketState _tmpState;
                // State is required; a null decode aborts the whole result.
                final PocketState _tmp_4 = pocketTypeConverters.pocketStateFromJson(_tmp_3);
                if (_tmp_4 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.enums.PocketState', but it was NULL.");
                } else {
                    _tmpState = _tmp_4;
                }
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDateOfActivation)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfDateOfActivation);
                }
                final Date _tmpDateOfActivation;
                _tmpDateOfActivation = dateConverters.fromTimestamp(_tmp_5);
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDateOfClosure)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getLong(_cursorIndexOfDateOfClosure);
                }
                final Date _tmpDateOfClosure;
                _tmpDateOfClosure = dateConverters.fromTimestamp(_tmp_6);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfDailyPaymentOrderLimit)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfDailyPaymentOrderLimit);
                }
                final DailyPaymentOrderLimit _tmpDailyPaymentOrderLimit;
                // The daily payment order limit is required; a null decode aborts the whole
                // result.
                final DailyPaymentOrderLimit _tmp_8 = paymentOrderLimitConverters.toDailyPaymentOrderLimit(_tmp_7);
                if (_tmp_8 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit', but it was NULL.");
                } else {
                    _tmpDailyPaymentOrderLimit = _tmp_8;
                }
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfCustomDetails)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfCustomDetails);
                }
                final PocketCustomDetails _tmpCustomDetails;
                // Custom details are required; a null decode aborts the whole result.
                final PocketCustomDetails _tmp_10 = pocketTypeConverters.pocketCustomDetailsFromJson(_tmp_9);
                if (_tmp_10 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.data.PocketCustomDetails', but it was NULL.");
                } else {
                    _tmpCustomDetails = _tmp_10;
                }
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfSavingsTarget)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfSavingsTarget);
                }
                final PocketSavingsTarget _tmpSavingsTarget;
                _tmpSavingsTarget = pocketTypeConverters.pocketSavingsTargetFromJson(_tmp_11);
                final boolean _tmpCreditTransferAllowed;
                final int _tmp_12;
                // Every returned row already satisfied credit_transfer_allowed = 1, so this
                // mapping yields true for all of them.
                _tmp_12 = _cursor.getInt(_cursorIndexOfCreditTransferAllowed);
                _tmpCreditTransferAllowed = _tmp_12 != 0;
                final Boolean _tmpUpcomingTxSufficientAccountBalance;
                final Integer _tmp_13;
                // NULL stays null, 0 becomes false, any other integer true.
                if (_cursor.isNull(_cursorIndexOfUpcomingTxSufficientAccountBalance)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getInt(_cursorIndexOfUpcomingTxSufficientAccountBalance);
                }
                if (_tmp_13 == null) {
                    _tmpUpcomingTxSufficientAccountBalance = null;
                } else {
                    _tmpUpcomingTxSufficientAccountBalance = _tmp_13 != 0;
                }
                final Boolean _tmpIsCardAssignable;
                final Integer _tmp_14;
                if (_cursor.isNull(_cursorIndexOfIsCardAssignable)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getInt(_cursorIndexOfIsCardAssignable);
                }
                if (_tmp_14 == null) {
                    _tmpIsCardAssignable = null;
                } else {
                    _tmpIsCardAssignable = _tmp_14 != 0;
                }
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfSharedAccountData)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor.getString(_cursorIndexOfSharedAccountData);
                }
                final SharedAccountData _tmpSharedAccountData;
                _tmpSharedAccountData = paymentOrderLimitConverters.toSharedAccountData(_tmp_15);
                final String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfInterest)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getString(_cursorIndexOfInterest);
                }
                final AccountInterestData _tmpInterest;
                _tmpInterest = pocketTypeConverters.accountInterestDataFromJson(_tmp_16);
                final String _tmp_17;
                if (_cursor.isNull(_cursorIndexOfInterestBenefitCampaign)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getString(_cursorIndexOfInterestBenefitCampaign);
                }
                final InterestBenefitCampaign _tmpInterestBenefitCampaign;
                _tmpInterestBenefitCampaign = paymentOrderLimitConverters.toInterestBenefitCampaign(_tmp_17);
                final String _tmp_18;
                if (_cursor.isNull(_cursorIndexOfBalanceAlarm)) {
                    _tmp_18 = null;
                } else {
                    _tmp_18 = _cursor.getString(_cursorIndexOfBalanceAlarm);
                }
                final BalanceAlarm _tmpBalanceAlarm;
                _tmpBalanceAlarm = alarmContractConverters.parseBalanceAlarm(_tmp_18);
                final String _tmp_19;
                if (_cursor.isNull(_cursorIndexOfContract)) {
                    _tmp_19 = null;
                } else {
                    _tmp_19 = _cursor.getString(_cursorIndexOfContract);
                }
                final AccountContract _tmpContract;
                _tmpContract = alarmContractConverters.parseAccountContract(_tmp_19);
                // The entity is assembled in constructor order from the decoded values.
                _item = new PocketEntity(_tmpId,_tmpPocketNumber,_tmpPocketName,_tmpKey,_tmpParentAccountNumber,_tmpProductType,_tmpTotalBalance,_tmpHoldBalance,_tmpAvailableBalance,_tmpIban,_tmpBic,_tmpState,_tmpDateOfActivation,_tmpDateOfClosure,_tmpDailyPaymentOrderLimit,_tmpCustomDetails,_tmpSavingsTarget,_tmpCreditTransferAllowed,_tmpUpcomingTxSufficientAccountBalance,_tmpIsCardAssignable,_tmpSharedAccountData,_tmpInterest,_tmpInterestBenefitCampaign,_tmpBalanceAlarm,_tmpContract);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor closed and query released on every path.
            _cursor.close();
            _statement.release();
        }
    }

    // Despite the name, the argument is compared with pocket_number, not parent_account_number:
    // every row except the one with that pocket number is returned. NOT IN with a single
    // placeholder acts like pocket_number != ?, so rows whose pocket_number is NULL are also left
    // out.
    @Override
    public final ArrayList<PocketEntity> getPocketsByParentAccount(final String number) {
        // This ordering uses COLLATE NOCASE on pocket_name, where the other sorted queries use
        // UPPER(pocket_name); keep that in mind when comparing their output.
        final String _sql = "SELECT * from pockets WHERE pocket_number NOT IN (?) ORDER BY product_type desc, pocket_name COLLATE NOCASE asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Bound with bindString and no null check, unlike getPocketByNumber, which binds NULL for
        // a null argument.
        _statement.bindString(1, number);
        // The same blocking-call guard as the other reads.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false);
        try {
            // Name-based column lookups, since the query selects every column with SELECT *.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPocketNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pocket_number");
            final int _cursorIndexOfPocketName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pocket_name");
            final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfParentAccountNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parent_account_number");
            final int _cursorIndexOfProductType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
            final int _cursorIndexOfTotalBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_balance");
            final int _cursorIndexOfHoldBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hold_balance");
            final int _cursorIndexOfAvailableBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "available_balance");
            final int _cursorIndexOfIban = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iban");
            final int _cursorIndexOfBic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bic");
            final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfDateOfActivation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_activation");
            final int _cursorIndexOfDateOfClosure = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_closure");
            final int _cursorIndexOfDailyPaymentOrderLimit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "daily_payment_order_limit");
            final int _cursorIndexOfCustomDetails = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "custom_details");
            final int _cursorIndexOfSavingsTarget = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "savings_target");
            final int _cursorIndexOfCreditTransferAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "credit_transfer_allowed");
            final int _cursorIndexOfUpcomingTxSufficientAccountBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "upcoming_tx_sufficient_account_balance");
            final int _cursorIndexOfIsCardAssignable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_card_assignable");
            final int _cursorIndexOfSharedAccountData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shared_account_data");
            final int _cursorIndexOfInterest = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
            final int _cursorIndexOfInterestBenefitCampaign = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest_benefit_campaign");
            final int _cursorIndexOfBalanceAlarm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "balance_alarm");
            final int _cursorIndexOfContract = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
            // The list is sized to the number of rows left after the exclusion.
            final int _cursorLength = _cursor.getCount();
            final ArrayList<PocketEntity> _result = new ArrayList<PocketEntity>(_cursorLength);
            while (_cursor.moveToNext()) {
                final PocketEntity _item;
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpPocketNumber;
                _tmpPocketNumber = _cursor.getString(_cursorIndexOfPocketNumber);
                final String _tmpPocketName;
                _tmpPocketName = _cursor.getString(_cursorIndexOfPocketName);
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfKey);
                final String _tmpParentAccountNumber;
                _tmpParentAccountNumber = _cursor.getString(_cursorIndexOfParentAccountNumber);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfProductType)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfProductType);
                }
                final PocketType _tmpProductType;
                // Product type is required; a null decode aborts the whole result.
                final PocketType _tmp_1 = pocketTypeConverters.pocketTypeFromJson(_tmp);
                if (_tmp_1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.enums.PocketType', but it was NULL.");
                } else {
                    _tmpProductType = _tmp_1;
                }
                final String _tmpTotalBalance;
                _tmpTotalBalance = _cursor.getString(_cursorIndexOfTotalBalance);
                final String _tmpHoldBalance;
                _tmpHoldBalance = _cursor.getString(_cursorIndexOfHoldBalance);
                final String _tmpAvailableBalance;
                _tmpAvailableBalance = _cursor.getString(_cursorIndexOfAvailableBalance);
                final String _tmpIban;
                if (_cursor.isNull(_cursorIndexOfIban)) {
                    _tmpIban = null;
                } else {
                    _tmpIban = _cursor.getString(_cursorIndexOfIban);
                }
                final String _tmpBic;
                if (_cursor.isNull(_cursorIndexOfBic)) {
                    _tmpBic = null;
                } else {
                    _tmpBic = _cursor.getString(_cursorIndexOfBic);
                }
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfState);
                }
                final PocketState _tmpState;
                // State is required; a null decode aborts the whole result.
                final PocketState _tmp_3 = pocketTypeConverters.pocketStateFromJson(_tmp_2);
                if (_tmp_3 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.enums.PocketState', but it was NULL.");
                } else {
                    _tmpState = _tmp_3;
                }
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfDateOfActivation)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfDateOfActivation);
                }
                final Date _tmpDateOfActivation;
                _tmpDateOfActivation = dateConverters.fromTimestamp(_tmp_4);
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDateOfClosure)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfDateOfClosure);
                }
                final Date _tmpDateOfClosure;
                _tmpDateOfClosure = dateConverters.fromTimestamp(_tmp_5);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDailyPaymentOrderLimit)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfDailyPaymentOrderLimit);
                }
                final DailyPaymentOrderLimit _tmpDailyPaymentOrderLimit;
                // The daily payment order limit is required; a null decode aborts the whole
                // result.
                final DailyPaymentOrderLimit _tmp_7 = paymentOrderLimitConverters.toDailyPaymentOrderLimit(_tmp_6);
                if (_tmp_7 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit', but it was NULL.");
                } else {
                    _tmpDailyPaymentOrderLimit = _tmp_7;
                }
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfCustomDetails)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfCustomDetails);
                }
                final PocketCustomDetails _tmpCustomDetails;
                // Custom details are required; a null decode aborts the whole result.
                final PocketCustomDetails _tmp_9 = pocketTypeConverters.pocketCustomDetailsFromJson(_tmp_8);
                if (_tmp_9 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.data.PocketCustomDetails', but it was NULL.");
                } else {
                    _tmpCustomDetails = _tmp_9;
                }
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfSavingsTarget)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfSavingsTarget);
                }
                final PocketSavingsTarget _tmpSavingsTarget;
                _tmpSavingsTarget = pocketTypeConverters.pocketSavingsTargetFromJson(_tmp_10);
                final boolean _tmpCreditTransferAllowed;
                final int _tmp_11;
                // Plain int read: any non-zero value counts as allowed.
                _tmp_11 = _cursor.getInt(_cursorIndexOfCreditTransferAllowed);
                _tmpCreditTransferAllowed = _tmp_11 != 0;
                final Boolean _tmpUpcomingTxSufficientAccountBalance;
                final Integer _tmp_12;
                // Three outcomes for the nullable flag: null, false for 0, true otherwise.
                if (_cursor.isNull(_cursorIndexOfUpcomingTxSufficientAccountBalance)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getInt(_cursorIndexOfUpcomingTxSufficientAccountBalance);
                }
                if (_tmp_12 == null) {
                    _tmpUpcomingTxSufficientAccountBalance = null;
                } else {
                    _tmpUpcomingTxSufficientAccountBalance = _tmp_12 != 0;
                }
                final Boolean _tmpIsCardAssignable;
                final Integer _tmp_13;
                if (_cursor.isNull(_cursorIndexOfIsCardAssignable)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getInt(_cursorIndexOfIsCardAssignable);
                }
                if (_tmp_13 == null) {
                    _tmpIsCardAssignable = null;
                } else {
                    _tmpIsCardAssignable = _tmp_13 != 0;
                }
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfSharedAccountData)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfSharedAccountData);
                }
                final SharedAccountData _tmpSharedAccountData;
                _tmpSharedAccountData = paymentOrderLimitConverters.toSharedAccountData(_tmp_14);
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfInterest)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor.getString(_cursorIndexOfInterest);
                }
                final AccountInterestData _tmpInterest;
                _tmpInterest = pocketTypeConverters.accountInterestDataFromJson(_tmp_15);
                final String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfInterestBenefitCampaign)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getString(_cursorIndexOfInterestBenefitCampaign);
                }
                final InterestBenefitCampaign _tmpInterestBenefitCampaign;
                _tmpInterestBenefitCampaign = paymentOrderLimitConverters.toInterestBenefitCampaign(_tmp_16);
                final String _tmp_17;
                if (_cursor.isNull(_cursorIndexOfBalanceAlarm)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getString(_cursorIndexOfBalanceAlarm);
                }
                final BalanceAlarm _tmpBalanceAlarm;
                _tmpBalanceAlarm = alarmContractConverters.parseBalanceAlarm(_tmp_17);
                final String _tmp_18;
                if (_cursor.isNull(_cursorIndexOfContract)) {
                    _tmp_18 = null;
                } else {
                    _tmp_18 = _cursor.getString(_cursorIndexOfContract);
                }
                final AccountContract _tmpContract;
                _tmpContract = alarmContractConverters.parseAccountContract(_tmp_18);
                // The 25 values are passed in constructor order, the same as in every other read.
                _item = new PocketEntity(_tmpId,_tmpPocketNumber,_tmpPocketName,_tmpKey,_tmpParentAccountNumber,_tmpProductType,_tmpTotalBalance,_tmpHoldBalance,_tmpAvailableBalance,_tmpIban,_tmpBic,_tmpState,_tmpDateOfActivation,_tmpDateOfClosure,_tmpDailyPaymentOrderLimit,_tmpCustomDetails,_tmpSavingsTarget,_tmpCreditTransferAllowed,_tmpUpcomingTxSufficientAccountBalance,_tmpIsCardAssignable,_tmpSharedAccountData,_tmpInterest,_tmpInterestBenefitCampaign,_tmpBalanceAlarm,_tmpContract);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor and pooled query are released whether mapping finished or a required field
            // threw.
            _cursor.close();
            _statement.release();
        }
    }
}
