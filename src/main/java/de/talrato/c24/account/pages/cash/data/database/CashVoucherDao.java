/*
 * Gives Room access to the cash_voucher table around a single RoomDatabase. The constructor
 * creates the insert and update adapters and one shared statement per fixed delete or update SQL;
 * callables are built fresh on each call. Suspending inserts run their callables through
 * CoroutinesRoom or withTransaction. The blocking deletes and updates bind their arguments and run
 * each statement in its own transaction. Reads come back either as Flows that re-query when
 * cash_voucher changes or as a one-shot query. Static helpers convert CashType and
 * CashVoucherStatus to and from the exact strings stored in the table.
 */
package de.talrato.c24.account.pages.cash.data.database;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.account.data.AccountJsonParser;
import de.talrato.c24.account.data.accountPlanChange.database.DaoDispatchFunction;
import de.talrato.c24.base.data.cash.CashType;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class CashVoucherDao extends CashVoucherDao2 {
    public final AccountJsonParser accountJsonParser = AccountJsonParser.INSTANCE;
    /**
     * The database every callable and statement here runs against; the callables reach it through
     * this public field.
     */
    public final RoomDatabase database;
    /**
     * Used by InsertCashVoucherCallable and InsertCashVouchersCallable to insert rows and get back
     * their row ids.
     */
    public final CashVoucherInsertAdapter insertAdapter;
    public final CashVoucherUpdateAdapter updateAdapter;
    /**
     * Each shared statement compiles its SQL once. acquire hands it out and release takes it back,
     * which lets the blocking methods below reuse compiled statements.
     */
    public final DeleteCashVoucherByIdStatement deleteByIdStatement;
    public final MarkBookedByTypeStatement markBookedByTypeStatement;
    public final DeleteCashVoucherByTypeStatement deleteByTypeStatement;
    public final DeleteBookedCashVouchersStatement deleteBookedStatement;
    
    public CashVoucherDao(@NonNull RoomDatabase database) {
        this.database = database;
        insertAdapter = new CashVoucherInsertAdapter(this, database);
        new CashVoucherDeleteAdapter(this, database);
        updateAdapter = new CashVoucherUpdateAdapter(this, database);
        deleteByIdStatement = new DeleteCashVoucherByIdStatement(this, database);
        markBookedByTypeStatement = new MarkBookedByTypeStatement(this, database);
        deleteByTypeStatement = new DeleteCashVoucherByTypeStatement(this, database);
        deleteBookedStatement = new DeleteBookedCashVouchersStatement(this, database);
    }
    
    /**
     * Casts to CashVoucherEntity, so any other type throws ClassCastException. The flag true makes
     * CoroutinesRoom run the callable inside a transaction, and the callable also begins one
     * itself. The result is the inserted row id as a Long.
     */
    @Override
    public final Object tryInsertOne(Object entity, Continuation continuation) {
        CashVoucherEntity cashVoucher = (CashVoucherEntity) entity;
        InsertCashVoucherCallable callable = new InsertCashVoucherCallable(this, cashVoucher);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }
    
    /**
     * Same path for a list. The caller's list goes to InsertCashVouchersCallable as is, not copied
     * as in insertAll, and the result holds one row id per entity.
     */
    @Override
    public final Object tryInsertAll(List entities, Continuation continuation) {
        InsertCashVouchersCallable callable = new InsertCashVouchersCallable(this, entities);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }
    
    /**
     * Runs DeleteVoucherCallable for the cast entity inside a transaction through CoroutinesRoom;
     * the result is whatever that callable returns.
     */
    @Override
    public final Object fallbackInsertOne(Object entity, Continuation continuation) {
        CashVoucherEntity cashVoucher = (CashVoucherEntity) entity;
        DeleteVoucherCallable callable = new DeleteVoucherCallable(this, cashVoucher);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }
    
    /**
     * List form: DeleteVouchersCallable receives the caller's list itself, and the work runs
     * inside a transaction.
     */
    @Override
    public final Object fallbackInsertAll(List entities, Continuation continuation) {
        DeleteVouchersCallable callable = new DeleteVouchersCallable(this, entities);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }
    
    /**
     * Runs DaoDispatchFunction for this DAO and entity inside withTransaction, so all its database
     * work commits together or rolls back together if it throws.
     */
    @Override
    public final Object insertOne(Object entity, Continuation continuation) {
        CashVoucherEntity cashVoucher = (CashVoucherEntity) entity;
        DaoDispatchFunction function = new DaoDispatchFunction(this, cashVoucher, 15);
        return RoomDatabaseKt.withTransaction(database, function, continuation);
    }
    
    @Override
    public final Object insertAll(List entities, Continuation continuation) {
        // Copies the list into a new ArrayList first, so later changes to the caller's list do not
        // alter what the transaction processes.
        DaoDispatchFunction function = new DaoDispatchFunction(this, new ArrayList(entities), 14);
        return RoomDatabaseKt.withTransaction(database, function, continuation);
    }
    
    /**
     * Removes only rows whose is_booked is 1, because it runs deleteBookedStatement; unbooked
     * vouchers stay. It pairs with clearType, which marks rows as booked.
     */
    @Override
    public final void deleteAll() {
        RoomDatabase database = this.database;
        // Throws if called from inside a suspending withTransaction block, because this blocking
        // transaction cannot join that one.
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedStatement = this.deleteBookedStatement;
        // The acquired statement is shared, so the outer finally hands it back through release
        // even when execution throws, and the next caller can reuse it.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                // endTransaction commits only if setTransactionSuccessful was reached; if
                // executeUpdateDelete throws, the delete rolls back.
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }
    
    @Override
    public final void deleteByType(CashType type) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedStatement = this.deleteByTypeStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // Binds the stored text: PayOut binds "PayOut", so every row whose type holds "PayOut" is
        // deleted. Binding happens before any transaction starts, so a null or unknown type fails
        // before the database is touched.
        statement.bindString(1, cashTypeToString(type));
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }
    
    @Override
    public final void deleteById(String id) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedStatement = this.deleteByIdStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // Binds the single placeholder of the delete-by-id SQL. An id with no matching row deletes
        // nothing and raises no error.
        statement.bindString(1, id);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }
    
    @Override
    public final void deleteByIds(ArrayList ids) {
        RoomDatabase database = this.database;
        SupportSQLiteStatement statement = MobileNumberVerificationHelpers.compileSqlStatement(ids,
                MobileNumberVerificationHelpers.beginSqlBuilder(database,
                "DELETE FROM cash_voucher WHERE id NOT IN ("), ")", database);
        // Placeholders are 1-based: for ids [a, b, c], a binds to 1, b to 2 and c to 3. Each
        // element is cast to String, so a non-String entry throws ClassCastException.
        int index = 1;
        for (String id : (ArrayList<String>) ids) {
            statement.bindString(index, id);
            index++;
        }
        // No shared statement is acquired here, so only the transaction needs wrapping.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
    
    /**
     * Only returns pending vouchers that are not booked
     */
    @Override
    public final Flow observeAll() {
        // Acquired with 0 arguments because the SQL has no placeholders. The aliases give each
        // result column its plain name.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select `cash_voucher`.`id` AS `id`, `cash_voucher`.`type` AS `type`, `cash_voucher`.`account` AS `account`, `cash_voucher`.`amount` AS `amount`, `cash_voucher`.`expires_at` AS `expires_at`, `cash_voucher`.`barcode_number` AS `barcode_number`, `cash_voucher`.`preauth_id` AS `preauth_id`, `cash_voucher`.`is_booked` AS `is_booked`, `cash_voucher`.`status` AS `status` FROM cash_voucher WHERE status = 'PENDING' AND is_booked = 0",
                0);
        String[] tables = {"cash_voucher"};
        VoucherListQuery callable = new VoucherListQuery(this, query);
        // The Flow re-runs VoucherListQuery each time the cash_voucher table is invalidated.
        // Inserts, deletes and booking updates made through this DAO therefore show up as new
        // emissions. The flag false runs the query outside a transaction.
        return CoroutinesRoom.createFlow(database, false, tables, callable);
    }
    
    @Override
    public final Flow observeByType(CashType type) {
        // Reserves one argument slot for the type placeholder. Unlike observeAll, this applies no
        // status or booking filter, so booked vouchers of the type are included.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM cash_voucher WHERE type =?", 1);
        query.bindString(1, cashTypeToString(type));
        String[] tables = {"cash_voucher"};
        VoucherListQueryByColumn callable = new VoucherListQueryByColumn(this, query);
        return CoroutinesRoom.createFlow(database, false, tables, callable);
    }
    
    /**
     * Only returns vouchers that are not booked
     */
    @Override
    public final Object insertVoucher(Continuation continuation) {
        // Despite the name, this only reads. It selects every unbooked row whatever its status, so
        // unlike observeAll it also returns LOCKED, EXPIRED and other non-pending vouchers.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select `cash_voucher`.`id` AS `id`, `cash_voucher`.`type` AS `type`, `cash_voucher`.`account` AS `account`, `cash_voucher`.`amount` AS `amount`, `cash_voucher`.`expires_at` AS `expires_at`, `cash_voucher`.`barcode_number` AS `barcode_number`, `cash_voucher`.`preauth_id` AS `preauth_id`, `cash_voucher`.`is_booked` AS `is_booked`, `cash_voucher`.`status` AS `status` FROM cash_voucher WHERE is_booked = 0",
                0);
        // The cancellation signal lets Room stop the running query if the calling coroutine is
        // cancelled, and the list is delivered once rather than as a Flow.
        CancellationSignal signal = androidx.room.util.DBUtil.createCancellationSignal();
        VoucherListQueryWithRelease callable = new VoucherListQueryWithRelease(this, query);
        return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }
    
    /**
     * Does not delete anything. It sets is_booked to 1 on every row of the type, which hides those
     * rows from observeAll and insertVoucher and leaves them for deleteAll to remove.
     */
    @Override
    public final void clearType(CashType type) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedStatement = this.markBookedByTypeStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        statement.bindString(1, cashTypeToString(type));
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }
    
    /**
     * Maps each CashType to the text stored in the type column. A null type throws
     * NullPointerException from the switch, and any constant other than PayIn or PayOut throws
     * IllegalArgumentException.
     */
    public static String cashTypeToString(CashType type) {
        switch (type) {
            case PayIn:
                return "PayIn";
            case PayOut:
                return "PayOut";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + type);
        }
    }
    
    /**
     * Writes each status as its constant name, so BOOKED becomes "BOOKED".
     * cashVoucherStatusFromString reverses this, so the two must change together when statuses are
     * added.
     */
    public static String cashVoucherStatusToString(CashVoucherDao dao, CashVoucherStatus status) {
        String value;
        switch (status) {
            case PENDING:
                value = "PENDING";
                break;
            case LOCKED:
                value = "LOCKED";
                break;
            case BOOKED:
                value = "BOOKED";
                break;
            case PAID:
                value = "PAID";
                break;
            case EXPIRED:
                value = "EXPIRED";
                break;
            case INVALIDATED:
                value = "INVALIDATED";
                break;
            case DELETED:
                value = "DELETED";
                break;
            case UNKNOWN:
                value = "UNKNOWN";
                break;
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + status);
        }
        return value;
    }
    
    /**
     * Uses an exact, case-sensitive match. "PayOut" and "PayIn" map to their constants, while
     * "payin" throws IllegalArgumentException, and a null value throws NullPointerException from
     * equals.
     */
    public static CashType cashTypeFromString(CashVoucherDao dao, String value) {
        CashType type;
        if (!value.equals("PayOut")) {
            if (!value.equals("PayIn")) {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
            }
            type = CashType.PayIn;
        } else {
            type = CashType.PayOut;
        }
        return type;
    }
    
    /**
     * The case-sensitive inverse of cashVoucherStatusToString. A stored "Pending" throws
     * IllegalArgumentException, and a null value throws NullPointerException from the string
     * switch.
     */
    public static CashVoucherStatus cashVoucherStatusFromString(CashVoucherDao dao, String value) {
        CashVoucherStatus status;
        switch (value) {
            case "LOCKED":
                status = CashVoucherStatus.LOCKED;
                break;
            case "DELETED":
                status = CashVoucherStatus.DELETED;
                break;
            case "EXPIRED":
                status = CashVoucherStatus.EXPIRED;
                break;
            case "PAID":
                status = CashVoucherStatus.PAID;
                break;
            case "PENDING":
                status = CashVoucherStatus.PENDING;
                break;
            case "UNKNOWN":
                status = CashVoucherStatus.UNKNOWN;
                break;
            case "INVALIDATED":
                status = CashVoucherStatus.INVALIDATED;
                break;
            case "BOOKED":
                status = CashVoucherStatus.BOOKED;
                break;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
        }
        return status;
    }
}
