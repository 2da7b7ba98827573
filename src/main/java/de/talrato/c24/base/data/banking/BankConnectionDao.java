/*
 * Reads and writes rows of the bank_connection_detail table through a Room database, mapping each
 * row to a BankConnectionDetailEntity. Suspending writes cast the untyped entity, wrap it in a
 * small Callable and hand it to CoroutinesRoom.execute, or to withTransaction for insertOne. The
 * blocking delete and account update reuse shared statements built once in the constructor. Reads
 * use one seventeen-column SELECT in three forms: a Flow and a LiveData that re-query when the
 * table is invalidated, and a blocking list built row by row from a Cursor.
 */
package de.talrato.c24.base.data.banking;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.GraphicUrl;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Fills in BankingDao's insert and fallback hooks; one instance is bound to a single RoomDatabase
 * for its whole lifetime.
 */
public final class BankConnectionDao extends BankingDao {
    /**
     * Every adapter, statement, Flow and LiveData in this class runs against this database, which
     * is set once in the constructor.
     */
    public final RoomDatabase database;

    /**
     * The entity adapters are created once, each receiving this DAO and the database, and are then
     * reused by every call.
     */
    public final ConnectionDetailInsertAdapter insertAdapter;

    public final ConnectionDetailUpdateAdapter updateAdapter;

    public final ConnectionDetailDeleteAdapter deleteAdapter;

    /**
     * This shared statement is used by deleteBankConnection, and each acquire there is paired with
     * a release in a finally block.
     */
    public final DeleteByIdStatement deleteByIdStatement;

    /**
     * This shared statement is used by updateBankAccounts and follows the same acquire and release
     * discipline.
     */
    public final UpdateAccountsStatement updateAccountsStatement;

    public final DatabaseConverters converters = DatabaseConverters.INSTANCE;

    public final ConverterUtils graphicUrlConverter = new ConverterUtils();

    /**
     * Every helper is built up front, so later calls only bind arguments and execute. Each helper
     * is handed the database passed in here.
     */
    public BankConnectionDao(@androidx.annotation.NonNull final RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new ConnectionDetailInsertAdapter(this, __db);
        this.updateAdapter = new ConnectionDetailUpdateAdapter(this, __db);
        this.deleteAdapter = new ConnectionDetailDeleteAdapter(this, __db);
        this.deleteByIdStatement = new DeleteByIdStatement(this, __db);
        this.updateAccountsStatement = new UpdateAccountsStatement(this, __db);
        // constructed for its side effects only; the instance is not kept
        new DeleteAllStatement(this, __db);
    }

    /**
     * A non-BankConnectionDetailEntity argument fails with ClassCastException before the database
     * is touched. Passing true runs the callable inside a transaction, and the caller suspends
     * until it returns.
     */
    @Override
    public final Object tryInsertOne(Object entity, Continuation continuation) {
        BankConnectionDetailEntity detail = (BankConnectionDetailEntity) entity;
        ConnectionDetailInsertCallable callable = new ConnectionDetailInsertCallable(this, detail);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Performs the same cast and transactional execute as tryInsertOne, but the work is done by a
     * ConnectionDetailDeleteCallable built around the entity.
     */
    @Override
    public final Object fallbackInsertOne(Object entity, Continuation continuation) {
        BankConnectionDetailEntity detail = (BankConnectionDetailEntity) entity;
        ConnectionDetailDeleteCallable callable = new ConnectionDetailDeleteCallable(this, detail);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * The list's elements are not cast here. The callable handles the whole list within a single
     * transaction.
     */
    @Override
    public final Object tryInsertAll(List entities, Continuation continuation) {
        ConnectionDetailInsertListCallable callable = new ConnectionDetailInsertListCallable(this, entities);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Casts the entity and runs a DeleteBankingConnectionCallable in a transaction, suspending
     * until it finishes.
     */
    public final Object delete(Object entity, Continuation continuation) {
        BankConnectionDetailEntity detail = (BankConnectionDetailEntity) entity;
        DeleteBankingConnectionCallable callable = new DeleteBankingConnectionCallable(this, detail);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Hands the list to UpdateConnectionsCallable, which runs transactionally like the other
     * suspending writes.
     */
    @Override
    public final Object fallbackInsertAll(List entities, Continuation continuation) {
        UpdateConnectionsCallable callable = new UpdateConnectionsCallable(this, entities);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final Object insertOne(Object entity, Continuation continuation) {
        BankConnectionDetailEntity detail = (BankConnectionDetailEntity) entity;
        // The block runs this DAO's insert-or-update inside the shared transaction
        BankConnectionUpsertBlock block = new BankConnectionUpsertBlock(this, detail);
        // withTransaction wraps the entire block in one suspending transaction. Every database
        // call the block makes either commits together or rolls back together if the block throws.
        return RoomDatabaseKt.withTransaction(database, block, continuation);
    }

    @Override
    public final void deleteBankConnection(final String bankConnectionId) {
        // Throws if this thread has inherited a suspending transaction's context without being
        // inside that transaction. Blocking database access from that context is refused.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        // SQLite argument indices start at 1, and the connection id is the only argument bound.
        int _argIndex = 1;
        _stmt.bindString(_argIndex, bankConnectionId);
        try {
            database.beginTransaction();
            try {
                // The row count this call returns is discarded, so the caller cannot tell whether
                // any row was deleted.
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                // The transaction commits only if setTransactionSuccessful ran. If
                // executeUpdateDelete throws, that step is skipped and the work rolls back.
                database.endTransaction();
            }
        } finally {
            // The release sits in the outer finally, so the shared statement is returned even when
            // beginTransaction itself throws.
            deleteByIdStatement.release(_stmt);
        }
    }

    @Override
    public final Flow getAccountsFlow() {
        // The query has no WHERE, so it returns every row. The columns come in a fixed order, and
        // getAllAccounts reads them by positions 0 to 16, so this list and those indices must
        // change together.
        final String _sql = "SELECT `bank_connection_detail`.`bank_connection_id` AS `bank_connection_id`, `bank_connection_detail`.`accounts` AS `accounts`, `bank_connection_detail`.`bank_id` AS `bank_id`, `bank_connection_detail`.`bank_icon_url` AS `bank_icon_url`, `bank_connection_detail`.`bank_name` AS `bank_name`, `bank_connection_detail`.`bic` AS `bic`, `bank_connection_detail`.`effective_auto_update` AS `effective_auto_update`, `bank_connection_detail`.`number_of_accounts` AS `number_of_accounts`, `bank_connection_detail`.`pin_saved` AS `pin_saved`, `bank_connection_detail`.`login_id` AS `login_id`, `bank_connection_detail`.`login_field_id` AS `login_field_id`, `bank_connection_detail`.`login_field_customer_id` AS `login_field_customer_id`, `bank_connection_detail`.`login_customer_id` AS `login_customer_id`, `bank_connection_detail`.`pins_are_volatile` AS `pins_are_volatile`, `bank_connection_detail`.`capabilities` AS `capabilities`, `bank_connection_detail`.`customer_id_password` AS `customer_id_password`, `bank_connection_detail`.`consent_action` AS `consent_action` from bank_connection_detail";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Passing false means the query runs outside a transaction. The table name makes the Flow
        // re-run the callable whenever a write invalidates bank_connection_detail.
        return CoroutinesRoom.createFlow(database, false, new String[]{"bank_connection_detail"}, new ConnectionDetailQueryCallable(this, _statement));
    }

    @Override
    public final ArrayList<BankConnectionDetailEntity> getAllAccounts() {
        final String _sql = "SELECT `bank_connection_detail`.`bank_connection_id` AS `bank_connection_id`, `bank_connection_detail`.`accounts` AS `accounts`, `bank_connection_detail`.`bank_id` AS `bank_id`, `bank_connection_detail`.`bank_icon_url` AS `bank_icon_url`, `bank_connection_detail`.`bank_name` AS `bank_name`, `bank_connection_detail`.`bic` AS `bic`, `bank_connection_detail`.`effective_auto_update` AS `effective_auto_update`, `bank_connection_detail`.`number_of_accounts` AS `number_of_accounts`, `bank_connection_detail`.`pin_saved` AS `pin_saved`, `bank_connection_detail`.`login_id` AS `login_id`, `bank_connection_detail`.`login_field_id` AS `login_field_id`, `bank_connection_detail`.`login_field_customer_id` AS `login_field_customer_id`, `bank_connection_detail`.`login_customer_id` AS `login_customer_id`, `bank_connection_detail`.`pins_are_volatile` AS `pins_are_volatile`, `bank_connection_detail`.`capabilities` AS `capabilities`, `bank_connection_detail`.`customer_id_password` AS `customer_id_password`, `bank_connection_detail`.`consent_action` AS `consent_action` from bank_connection_detail";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Uses the same suspending-transaction guard as deleteBankConnection.
        database.assertNotSuspendingTransaction();
        // Passing false means the cursor is used as returned, without being copied into memory
        // first.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false);
        try {
            // These fixed positions replace column lookups by name and depend on the SELECT order
            // above.
            final int _cursorIndexOfBankConnectionId = 0;
            final int _cursorIndexOfAccounts = 1;
            final int _cursorIndexOfBankId = 2;
            final int _cursorIndexOfBankIconUrl = 3;
            final int _cursorIndexOfBankName = 4;
            final int _cursorIndexOfBic = 5;
            final int _cursorIndexOfEffectiveAutoUpdate = 6;
            final int _cursorIndexOfNumberOfAccounts = 7;
            final int _cursorIndexOfPinSaved = 8;
            final int _cursorIndexOfLoginId = 9;
            final int _cursorIndexOfLoginFieldId = 10;
            final int _cursorIndexOfLoginFieldCustomerId = 11;
            final int _cursorIndexOfLoginCustomerId = 12;
            final int _cursorIndexOfPinsAreVolatile = 13;
            final int _cursorIndexOfCapabilities = 14;
            final int _cursorIndexOfCustomerIdPassword = 15;
            final int _cursorIndexOfConsentAction = 16;
            // The capacity is preset to the row count. An empty table yields an empty list, never
            // null.
            final ArrayList<BankConnectionDetailEntity> _result = new ArrayList<BankConnectionDetailEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BankConnectionDetailEntity _item;
                final String _tmpBankConnectionId;
                // bank_connection_id, bank_id and bank_name are read without an isNull check,
                // unlike the nullable columns that follow.
                _tmpBankConnectionId = _cursor.getString(_cursorIndexOfBankConnectionId);
                final List<AccountSummary> _tmpAccounts;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAccounts)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAccounts);
                }
                // A NULL accounts cell reaches toItemList as null. If the converter returns null,
                // the whole read fails with IllegalStateException, so every row needs a
                // convertible accounts value.
                _tmpAccounts = DatabaseConverters.toItemList(_tmp);
                if (_tmpAccounts == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.data.banking.AccountSummary>', but it was NULL.");
                }
                final String _tmpBankId;
                _tmpBankId = _cursor.getString(_cursorIndexOfBankId);
                final GraphicUrl _tmpBankIconUrl;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfBankIconUrl)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfBankIconUrl);
                }
                // The icon text goes to jsonToGraphicUrl even when it is null, so that converter
                // decides the null case.
                _tmpBankIconUrl = ConverterUtils.jsonToGraphicUrl(_tmp_1);
                final String _tmpBankName;
                _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
                final String _tmpBic;
                if (_cursor.isNull(_cursorIndexOfBic)) {
                    _tmpBic = null;
                } else {
                    _tmpBic = _cursor.getString(_cursorIndexOfBic);
                }
                final Boolean _tmpEffectiveAutoUpdate;
                final Integer _tmp_2;
                // Booleans are stored as integers: NULL stays null, 0 becomes false, and any other
                // value becomes true, so both 1 and 2 read as true. pin_saved, pins_are_volatile
                // and customer_id_password repeat this pattern.
                if (_cursor.isNull(_cursorIndexOfEffectiveAutoUpdate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfEffectiveAutoUpdate);
                }
                if (_tmp_2 == null) {
                    _tmpEffectiveAutoUpdate = null;
                } else {
                    _tmpEffectiveAutoUpdate = _tmp_2 != 0;
                }
                final Integer _tmpNumberOfAccounts;
                if (_cursor.isNull(_cursorIndexOfNumberOfAccounts)) {
                    _tmpNumberOfAccounts = null;
                } else {
                    _tmpNumberOfAccounts = _cursor.getInt(_cursorIndexOfNumberOfAccounts);
                }
                final Boolean _tmpPinSaved;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPinSaved)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfPinSaved);
                }
                if (_tmp_3 == null) {
                    _tmpPinSaved = null;
                } else {
                    _tmpPinSaved = _tmp_3 != 0;
                }
                final String _tmpLoginId;
                if (_cursor.isNull(_cursorIndexOfLoginId)) {
                    _tmpLoginId = null;
                } else {
                    _tmpLoginId = _cursor.getString(_cursorIndexOfLoginId);
                }
                final String _tmpLoginFieldId;
                if (_cursor.isNull(_cursorIndexOfLoginFieldId)) {
                    _tmpLoginFieldId = null;
                } else {
                    _tmpLoginFieldId = _cursor.getString(_cursorIndexOfLoginFieldId);
                }
                final String _tmpLoginFieldCustomerId;
                if (_cursor.isNull(_cursorIndexOfLoginFieldCustomerId)) {
                    _tmpLoginFieldCustomerId = null;
                } else {
                    _tmpLoginFieldCustomerId = _cursor.getString(_cursorIndexOfLoginFieldCustomerId);
                }
                final String _tmpLoginCustomerId;
                if (_cursor.isNull(_cursorIndexOfLoginCustomerId)) {
                    _tmpLoginCustomerId = null;
                } else {
                    _tmpLoginCustomerId = _cursor.getString(_cursorIndexOfLoginCustomerId);
                }
                final Boolean _tmpPinsAreVolatile;
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfPinsAreVolatile)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfPinsAreVolatile);
                }
                if (_tmp_4 == null) {
                    _tmpPinsAreVolatile = null;
                } else {
                    _tmpPinsAreVolatile = _tmp_4 != 0;
                }
                final BankConnectionCapabilities _tmpCapabilities;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfCapabilities)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfCapabilities);
                }
                // Unlike consent_action, a NULL capabilities value skips its converter entirely
                // and stays null.
                if (_tmp_5 == null) {
                    _tmpCapabilities = null;
                } else {
                    _tmpCapabilities = DatabaseConverters.toBankConnectionCapabilities(_tmp_5);
                }
                final Boolean _tmpCustomerIdPassword;
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfCustomerIdPassword)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfCustomerIdPassword);
                }
                if (_tmp_6 == null) {
                    _tmpCustomerIdPassword = null;
                } else {
                    _tmpCustomerIdPassword = _tmp_6 != 0;
                }
                final BankConnectionConsentAction _tmpConsentAction;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfConsentAction)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfConsentAction);
                }
                // The consent action text is converted even when it is null.
                _tmpConsentAction = DatabaseConverters.toBankConnectionConsentAction(_tmp_7);
                // Arguments follow the entity constructor's order. Many neighbouring arguments are
                // Strings or Booleans, so a swap would still compile.
                _item = new BankConnectionDetailEntity(_tmpBankConnectionId,_tmpAccounts,_tmpBankId,_tmpBankIconUrl,_tmpBankName,_tmpBic,_tmpEffectiveAutoUpdate,_tmpNumberOfAccounts,_tmpPinSaved,_tmpLoginId,_tmpLoginFieldId,_tmpLoginFieldCustomerId,_tmpLoginCustomerId,_tmpPinsAreVolatile,_tmpCapabilities,_tmpCustomerIdPassword,_tmpConsentAction);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the acquired query are both freed in finally, so a converter
            // exception or the IllegalStateException above still releases them.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final LiveData getAccounts() {
        final String _sql = "SELECT `bank_connection_detail`.`bank_connection_id` AS `bank_connection_id`, `bank_connection_detail`.`accounts` AS `accounts`, `bank_connection_detail`.`bank_id` AS `bank_id`, `bank_connection_detail`.`bank_icon_url` AS `bank_icon_url`, `bank_connection_detail`.`bank_name` AS `bank_name`, `bank_connection_detail`.`bic` AS `bic`, `bank_connection_detail`.`effective_auto_update` AS `effective_auto_update`, `bank_connection_detail`.`number_of_accounts` AS `number_of_accounts`, `bank_connection_detail`.`pin_saved` AS `pin_saved`, `bank_connection_detail`.`login_id` AS `login_id`, `bank_connection_detail`.`login_field_id` AS `login_field_id`, `bank_connection_detail`.`login_field_customer_id` AS `login_field_customer_id`, `bank_connection_detail`.`login_customer_id` AS `login_customer_id`, `bank_connection_detail`.`pins_are_volatile` AS `pins_are_volatile`, `bank_connection_detail`.`capabilities` AS `capabilities`, `bank_connection_detail`.`customer_id_password` AS `customer_id_password`, `bank_connection_detail`.`consent_action` AS `consent_action` from bank_connection_detail";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The invalidation tracker re-runs BankingConnectionsQueryCallable whenever
        // bank_connection_detail changes while the LiveData has active observers.
        return database.getInvalidationTracker().createLiveData(new String[]{"bank_connection_detail"}, new BankingConnectionsQueryCallable(this, _statement));
    }

    @Override
    public final void updateBankAccounts(final String bankConnectionId, final List accounts) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateAccountsStatement.acquire();
        int _argIndex = 1;
        // The account list is serialized to one text value. A null result is bound as SQL NULL
        // rather than failing.
        final String _tmp = DatabaseConverters.fromItemList(accounts);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        // The connection id is bound to the second placeholder, so the binding order must match
        // the placeholders in UpdateAccountsStatement's SQL.
        _argIndex = 2;
        _stmt.bindString(_argIndex, bankConnectionId);
        try {
            database.beginTransaction();
            try {
                // As in deleteBankConnection, the affected row count is ignored, and a failure
                // rolls back through endTransaction.
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateAccountsStatement.release(_stmt);
        }
    }
}
