/*
 * Room-backed implementation of DirectDebitDao over the direct_debit_transactions table. The
 * constructor builds the statement adapters once and exposes them, with the database, as fields
 * that the separate Callable classes read when CoroutinesRoom runs them. Suspending writes go
 * through CoroutinesRoom.execute with the transaction flag set and insertAll wraps its work in
 * withTransaction, while count and deleteExcept run on the calling thread. statusToString and
 * statusFromString convert DirectDebitStatus to and from the text in the status column and are
 * shared by the adapters and the read callables.
 */
package de.talrato.c24.base.data.banking.directdebit.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.base.data.banking.customerbalance.DaoCallDispatcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class DirectDebitDaoImpl extends DirectDebitDao {
    /**
     * Used by InsertCallable and InsertAllCallable; its SQL skips rows whose insert would
     * conflict.
     */
    public final InsertAdapter _insertAdapterOfDirectDebitTransactionEntity;
    /**
     * Used by UpdateCallable and UpdateAllCallable, the fallback path for single and bulk writes.
     */
    public final UpdateAdapter _updateAdapterOfDirectDebitTransactionEntity;
    public final DeleteAllAdapter _deleteAllAdapter;
    public final RoomDatabase __db;

    public DirectDebitDaoImpl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this._insertAdapterOfDirectDebitTransactionEntity = new InsertAdapter(this, __db);
        new DeleteAdapter(this, __db);
        this._updateAdapterOfDirectDebitTransactionEntity = new UpdateAdapter(this, __db);
        this._deleteAllAdapter = new DeleteAllAdapter(this, __db);
    }

    /**
     * Maps each status to its stored text, e.g. PENDING to "PENDING"; a null status fails in the
     * switch with a NullPointerException, and getClass makes a null dao fail before that.
     */
    public static String statusToString(DirectDebitDaoImpl directDebitDaoImpl, DirectDebitStatus value) {
        directDebitDaoImpl.getClass();
        switch (value) {
            case ACCEPT:
                return "ACCEPT";
            case PENDING:
                return "PENDING";
            case REJECT:
                return "REJECT";
            case RECEIVED:
                return "RECEIVED";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
        }
    }

    /**
     * Inverse of statusToString; matching is case-sensitive, so "ACCEPT" gives ACCEPT while
     * "accept" or any other text throws IllegalArgumentException, and a null value throws
     * NullPointerException.
     */
    public static DirectDebitStatus statusFromString(DirectDebitDaoImpl directDebitDaoImpl, String value) {
        directDebitDaoImpl.getClass();
        switch (value) {
            case "REJECT":
                return DirectDebitStatus.REJECT;
            case "RECEIVED":
                return DirectDebitStatus.RECEIVED;
            case "PENDING":
                return DirectDebitStatus.PENDING;
            case "ACCEPT":
                return DirectDebitStatus.ACCEPT;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * The argument is untyped to fit InsertRetryStore and is cast, so anything other than a
     * DirectDebitTransactionEntity throws ClassCastException; the result is the Long row id
     * returned by InsertCallable.
     */
    @Override
    public Object tryInsertOne(Object direct_debit_transactions, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new InsertCallable(this, (DirectDebitTransactionEntity) direct_debit_transactions), continuation);
    }

    @Override
    public Object tryInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new InsertAllCallable(this, list), continuation);
    }

    /**
     * Writes the entity through the UPDATE adapter instead of the INSERT OR IGNORE one, inside its
     * own transaction.
     */
    @Override
    public Object fallbackInsertOne(Object direct_debit_transactions, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new UpdateCallable(this, (DirectDebitTransactionEntity) direct_debit_transactions), continuation);
    }

    @Override
    public Object fallbackInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new UpdateAllCallable(this, list), continuation);
    }

    /**
     * The DaoCallDispatcher runs inside RoomDatabaseKt.withTransaction, so everything it does on
     * this DAO commits or rolls back together.
     */
    @Override
    public Object insertAll(List list, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(this.__db, new DaoCallDispatcher(this, list, 1), continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new DeleteAllCallable(this), continuation);
    }

    @Override
    public int count() {
        String _sql = "SELECT COUNT(*)  FROM direct_debit_transactions";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        try {
            // COUNT(*) returns exactly one row, so the 0 fallback is reached only if the cursor
            // comes back empty.
            if (_cursor.moveToFirst()) {
                return _cursor.getInt(0);
            }
            return 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteExcept(List<String> list) {
        // The placeholder count equals the list size, e.g. ids [a, b, c] give NOT IN (?,?,?) bound
        // at positions 1, 2, 3; an empty list gives NOT IN (), which SQLite accepts and which
        // matches every row.
        StringBuilder builder = MobileNumberVerificationHelpers.beginSqlBuilder(this.__db, "DELETE FROM direct_debit_transactions WHERE `id` NOT IN (");
        StringUtil.appendPlaceholders(builder, list.size());
        SupportSQLiteStatement _stmt = this.__db.compileStatement(builder.append(")").toString());
        int _argIndex = 1;
        for (String item : list) {
            _stmt.bindString(_argIndex, item);
            _argIndex++;
        }
        // Binding is finished before the transaction opens; the delete commits only if
        // setTransactionSuccessful is reached.
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Object findById(String id, Continuation<? super DirectDebitTransactionEntity> continuation) {
        String _sql = "SELECT * FROM direct_debit_transactions WHERE id = ?";
        // The pooled query carries one argument; FindByIdCallable releases it after reading, so
        // each findById call needs its own acquire.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, id);
        // Passing this signal lets CoroutinesRoom cancel the running query when the calling
        // coroutine is cancelled; false means no transaction is opened for the read.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, signal, new FindByIdCallable(this, _statement), continuation);
    }

    @Override
    public Flow observeAll() {
        // Columns are listed in a fixed order because QueryAllCallable reads them by position 0 to
        // 14, not by name.
        String _sql = "SELECT `direct_debit_transactions`.`id` AS `id`, `direct_debit_transactions`.`accountName` AS `accountName`, `direct_debit_transactions`.`debtor_name` AS `debtor_name`, `direct_debit_transactions`.`debtor_iban` AS `debtor_iban`, `direct_debit_transactions`.`debtor_bic` AS `debtor_bic`, `direct_debit_transactions`.`creditor_id` AS `creditor_id`, `direct_debit_transactions`.`creditor_name` AS `creditor_name`, `direct_debit_transactions`.`creditor_iban` AS `creditor_iban`, `direct_debit_transactions`.`creditor_bic` AS `creditor_bic`, `direct_debit_transactions`.`amount` AS `amount`, `direct_debit_transactions`.`purpose` AS `purpose`, `direct_debit_transactions`.`status` AS `status`, `direct_debit_transactions`.`mandate_reference` AS `mandate_reference`, `direct_debit_transactions`.`requested_collection_date` AS `requested_collection_date`, `direct_debit_transactions`.`settlement_date` AS `settlement_date` FROM direct_debit_transactions";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room re-runs QueryAllCallable and emits a new list each time a write invalidates
        // direct_debit_transactions; the same query object serves every run.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"direct_debit_transactions"}, new QueryAllCallable(this, _statement));
    }
}
