/*
 * Stores and reads rows of the overdraft_settings table through Room. Each suspend method wraps
 * its arguments in a task or loader object that holds this DAO, and CoroutinesRoom runs it, inside
 * a transaction for writes or with a cancellation signal for one-shot reads. The tasks reach back
 * into the adapters and __db held here. Observing methods return a Flow or LiveData that re-runs
 * its loader whenever overdraft_settings changes. The state enums are stored as their constant
 * names, and the static string helpers convert them, throwing for any text they do not know.
 */
package de.talrato.c24.base.database.overdraftSettings;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import de.talrato.c24.account.data.AccountJsonParser;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class OverdraftSettingsDaoImpl extends OverdraftDao {
    public final AccountJsonParser accountDataConverter = AccountJsonParser.INSTANCE;
    /**
     * The constructor sets both __db and database to the same RoomDatabase;
     * UpdateOverdraftCallable reads __db.
     */
    public final RoomDatabase __db;
    public final RoomDatabase database;

    /**
     * The adapters and the prepared statement are built once per DAO and given this DAO so that
     * tasks can reach them; UpdateOverdraftCallable calls handle on the update adapter.
     */
    public final OverdraftInsertAdapter __insertionAdapterOfOverdraftEntity;

    public final OverdraftUpdateAdapter __updateAdapterOfOverdraftEntity;

    public final DeleteOverdraftsByAccountNumberStatement __preparedStmtOfDeleteById;

    public OverdraftSettingsDaoImpl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.database = __db;
        this.__insertionAdapterOfOverdraftEntity = new OverdraftInsertAdapter(this, __db);
        new OverdraftDeleteAdapter(this, __db);
        this.__updateAdapterOfOverdraftEntity = new OverdraftUpdateAdapter(this, __db);
        this.__preparedStmtOfDeleteById = new DeleteOverdraftsByAccountNumberStatement(this, __db);
    }

    /**
     * Maps a state to the exact text written to the state column, the inverse of _stateFromString.
     * A null value throws NullPointerException from the enum switch, and the default branch is
     * reached only by a constant not listed here.
     */
    public static String _stateToString(OverdraftState value) {
        switch (value) {
            case Active:
                return "Active";
            case Inactive:
                return "Inactive";
            case Blocked:
                return "Blocked";
            case Paused:
                return "Paused";
            case Expired:
                return "Expired";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
        }
    }

    /**
     * Same mapping for product states, the inverse of _productStateFromString; for example,
     * ProbablyEligible becomes "ProbablyEligible".
     */
    public static String _productStateToString(OverdraftSettingsDaoImpl dao, OverdraftProductState value) {
        String result;
        switch (value) {
            case Eligible:
                result = "Eligible";
                break;
            case NotEligible:
                result = "NotEligible";
                break;
            case ProbablyEligible:
                result = "ProbablyEligible";
                break;
            case NotEvaluated:
                result = "NotEvaluated";
                break;
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
        }
        return result;
    }

    /** The loaders read the state columns through these names. */
    public static OverdraftProductState productStateFromString(OverdraftSettingsDaoImpl dao, String value) {
        return _productStateFromString(dao, value);
    }

    public static OverdraftState stateFromString(OverdraftSettingsDaoImpl dao, String value) {
        return _stateFromString(dao, value);
    }

    /**
     * Matching is exact and case-sensitive: "Eligible" gives Eligible, while "eligible" throws
     * IllegalArgumentException, and a null value throws NullPointerException from the string
     * switch.
     */
    public static OverdraftProductState _productStateFromString(OverdraftSettingsDaoImpl dao, String value) {
        OverdraftProductState result;
        switch (value) {
            case "NotEligible":
                result = OverdraftProductState.NotEligible;
                break;
            case "ProbablyEligible":
                result = OverdraftProductState.ProbablyEligible;
                break;
            case "Eligible":
                result = OverdraftProductState.Eligible;
                break;
            case "NotEvaluated":
                result = OverdraftProductState.NotEvaluated;
                break;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
        }
        return result;
    }

    /**
     * Inverse of _stateToString with the same exact matching, so a stored value outside these five
     * names makes the read fail with IllegalArgumentException instead of yielding some default
     * state.
     */
    public static OverdraftState _stateFromString(OverdraftSettingsDaoImpl dao, String value) {
        OverdraftState result;
        switch (value) {
            case "Paused":
                result = OverdraftState.Paused;
                break;
            case "Inactive":
                result = OverdraftState.Inactive;
                break;
            case "Expired":
                result = OverdraftState.Expired;
                break;
            case "Blocked":
                result = OverdraftState.Blocked;
                break;
            case "Active":
                result = OverdraftState.Active;
                break;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
        }
        return result;
    }

    @Override
    public final Object tryInsertOne(Object entity, Continuation continuation) {
        OverdraftEntity overdraftEntity = (OverdraftEntity) entity;
        InsertOverdraftTask task = new InsertOverdraftTask(this, overdraftEntity);
        return CoroutinesRoom.execute(this.__db, true, task, continuation);
    }

    @Override
    public final Object tryInsertAll(List entities, Continuation continuation) {
        InsertOverdraftsTask task = new InsertOverdraftsTask(this, entities);
        return CoroutinesRoom.execute(this.__db, true, task, continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object entity, Continuation continuation) {
        OverdraftEntity overdraftEntity = (OverdraftEntity) entity;
        UpdateOverdraftCallable callable = new UpdateOverdraftCallable(this, overdraftEntity);
        return CoroutinesRoom.execute(this.__db, true, callable, continuation);
    }

    @Override
    public final Object fallbackInsertAll(List entities, Continuation continuation) {
        HandleMultipleCallable callable = new HandleMultipleCallable(this, entities);
        return CoroutinesRoom.execute(this.__db, true, callable, continuation);
    }

    @Override
    public final Object insertAll(List entities, Continuation continuation) {
        // The list is copied into an ArrayList, so any List implementation is accepted.
        OverdraftDaoInvoker invoker = new OverdraftDaoInvoker(this, new ArrayList(entities), 0);
        return RoomDatabaseKt.withTransaction(this.__db, invoker, continuation);
    }

    @Override
    public final Object deleteById(String id, Continuation continuation) {
        // The id goes unchanged to DeleteByIdCallable, which runs in a write transaction.
        DeleteByIdCallable callable = new DeleteByIdCallable(this, id);
        return CoroutinesRoom.execute(this.__db, true, callable, continuation);
    }

    @Override
    public final Object insertEntities(ArrayList ids, Continuation continuation) {
        // This method inserts nothing itself; it hands the ids to DeleteOverdraftsNotInIdsTask and
        // runs it in a write transaction.
        DeleteOverdraftsNotInIdsTask task = new DeleteOverdraftsNotInIdsTask(this, ids);
        return CoroutinesRoom.execute(this.__db, true, task, continuation);
    }

    @Override
    public final Object insertList(List accountNumbers, Continuation continuation) {
        // As with insertEntities, the method name does not match the work: the account numbers go
        // to DeleteOverdraftsNotInAccountNumbersTask, which runs in a write transaction.
        DeleteOverdraftsNotInAccountNumbersTask task = new DeleteOverdraftsNotInAccountNumbersTask(this, accountNumbers);
        return CoroutinesRoom.execute(this.__db, true, task, continuation);
    }

    @Override
    public final Object updateProductStates(ArrayList ids, String accountNumber, Continuation continuation) {
        // Hands the ids and the account number to DeleteOverdraftsNotInIdsForAccountTask in a
        // write transaction; no product state is converted here.
        DeleteOverdraftsNotInIdsForAccountTask task = new DeleteOverdraftsNotInIdsForAccountTask(this, ids, accountNumber);
        return CoroutinesRoom.execute(this.__db, true, task, continuation);
    }

    @Override
    public final Flow observeByAccountNumber(String accountNumber) {
        // The second argument of acquire is the number of ? placeholders, here one. The query does
        // not run now: it runs when the Flow is collected and again whenever overdraft_settings is
        // invalidated, and false runs the loader outside a transaction.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from overdraft_settings where account_number = ?", 1);
        statement.bindString(1, accountNumber);
        String[] tables = {"overdraft_settings"};
        OverdraftListByNameLoader callable = new OverdraftListByNameLoader(this, statement);
        return CoroutinesRoom.createFlow(this.__db, false, tables, callable);
    }

    @Override
    public final Flow observeAll() {
        // The SELECT names all twelve columns in a fixed order, id at index 0 through
        // accrued_interest at index 11, so any reader that works by position depends on this
        // order. No placeholders, hence 0.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT `overdraft_settings`.`id` AS `id`, `overdraft_settings`.`account_number` AS `account_number`, `overdraft_settings`.`product` AS `product`, `overdraft_settings`.`product_state` AS `product_state`, `overdraft_settings`.`state` AS `state`, `overdraft_settings`.`contractual_limit` AS `contractual_limit`, `overdraft_settings`.`custom_limit` AS `custom_limit`, `overdraft_settings`.`contractual_interest_rate` AS `contractual_interest_rate`, `overdraft_settings`.`product_offer_expire_date` AS `product_offer_expire_date`, `overdraft_settings`.`can_be_paused` AS `can_be_paused`, `overdraft_settings`.`available_overdraft_balance` AS `available_overdraft_balance`, `overdraft_settings`.`accrued_interest` AS `accrued_interest` from overdraft_settings",
                0);
        String[] tables = {"overdraft_settings"};
        OverdraftListIndexedLoader callable = new OverdraftListIndexedLoader(this, statement);
        return CoroutinesRoom.createFlow(this.__db, false, tables, callable);
    }

    @Override
    public final LiveData liveByAccountNumber(String accountNumber) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from overdraft_settings where account_number = ?", 1);
        statement.bindString(1, accountNumber);
        // The invalidation tracker's LiveData re-runs OverdraftListLoader while it is observed and
        // after each change to overdraft_settings.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"overdraft_settings"}, new OverdraftListLoader(this, statement));
    }

    @Override
    public final LiveData liveAll() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT `overdraft_settings`.`id` AS `id`, `overdraft_settings`.`account_number` AS `account_number`, `overdraft_settings`.`product` AS `product`, `overdraft_settings`.`product_state` AS `product_state`, `overdraft_settings`.`state` AS `state`, `overdraft_settings`.`contractual_limit` AS `contractual_limit`, `overdraft_settings`.`custom_limit` AS `custom_limit`, `overdraft_settings`.`contractual_interest_rate` AS `contractual_interest_rate`, `overdraft_settings`.`product_offer_expire_date` AS `product_offer_expire_date`, `overdraft_settings`.`can_be_paused` AS `can_be_paused`, `overdraft_settings`.`available_overdraft_balance` AS `available_overdraft_balance`, `overdraft_settings`.`accrued_interest` AS `accrued_interest` from overdraft_settings",
                0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"overdraft_settings"}, new OverdraftListPositionalLoader(this, statement));
    }

    @Override
    public final Object findByAccountNumber(String accountNumber, Continuation continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from overdraft_settings where account_number = ?", 1);
        // A null account number binds SQL NULL; because "account_number = NULL" is never true in
        // SQLite, the query then matches no rows.
        if (accountNumber == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, accountNumber);
        }
        // The cancellation signal lets Room abort the running query when the calling coroutine is
        // cancelled; false runs this read without a transaction.
        CancellationSignal signal = androidx.room.util.DBUtil.createCancellationSignal();
        LoadOverdraftsCallable callable = new LoadOverdraftsCallable(this, statement);
        return CoroutinesRoom.execute(this.__db, false, signal, callable, continuation);
    }

    @Override
    public final Object findByAccountNumberAndState(String accountNumber, OverdraftState state, Continuation continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * from overdraft_settings where account_number = ? and state == ?", 2);
        statement.bindString(1, accountNumber);
        // The state is bound as its stored name; for example, Paused binds "Paused". A null state
        // throws inside _stateToString before the query runs, and "==" compares the same way as
        // "=" in SQLite.
        statement.bindString(2, _stateToString(state));
        CancellationSignal signal = androidx.room.util.DBUtil.createCancellationSignal();
        LoadOverdraftsCopyCallable callable = new LoadOverdraftsCopyCallable(this, statement);
        return CoroutinesRoom.execute(this.__db, false, signal, callable, continuation);
    }

    @Override
    public final Object findAll(Continuation continuation) {
        // A one-shot read of every row, using the same fixed column list as observeAll and
        // liveAll, with a cancellation signal so that a cancelled coroutine stops the query.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT `overdraft_settings`.`id` AS `id`, `overdraft_settings`.`account_number` AS `account_number`, `overdraft_settings`.`product` AS `product`, `overdraft_settings`.`product_state` AS `product_state`, `overdraft_settings`.`state` AS `state`, `overdraft_settings`.`contractual_limit` AS `contractual_limit`, `overdraft_settings`.`custom_limit` AS `custom_limit`, `overdraft_settings`.`contractual_interest_rate` AS `contractual_interest_rate`, `overdraft_settings`.`product_offer_expire_date` AS `product_offer_expire_date`, `overdraft_settings`.`can_be_paused` AS `can_be_paused`, `overdraft_settings`.`available_overdraft_balance` AS `available_overdraft_balance`, `overdraft_settings`.`accrued_interest` AS `accrued_interest` from overdraft_settings",
                0);
        CancellationSignal signal = androidx.room.util.DBUtil.createCancellationSignal();
        OverdraftListReleasingLoader callable = new OverdraftListReleasingLoader(this, statement);
        return CoroutinesRoom.execute(this.__db, false, signal, callable, continuation);
    }
}
