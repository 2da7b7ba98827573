/*
 * Room-backed implementation of the bank-search-key store for the bank_search_keys table. Each
 * write method wraps a callable that opens its own transaction and hands it to
 * CoroutinesRoom.execute, so callers suspend while the work runs. The tryInsert methods go through
 * the insert adapter and the fallbackInsert methods go through the update adapter. upsertAll
 * instead gives the list to DaoCallDispatcher inside RoomDatabaseKt.withTransaction. Reads come in
 * two forms: observeAll builds a LiveData that re-runs QueryBankSearchKeysCallable whenever the
 * table is invalidated, and getAll maps the same nine-column query synchronously on the calling
 * thread.
 */
package de.talrato.c24.base.data.banking.importbank;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.GraphicUrl;
import de.talrato.c24.base.data.banking.customerbalance.DaoCallDispatcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class BankSearchKeyDaoImpl extends BankSearchKeyDao {
    /**
     * Shared with the adapters and callables, which read it to open transactions and run
     * statements.
     */
    public final RoomDatabase database;

    /**
     * Used by the insert callables; its INSERT OR IGNORE skips rows whose id already exists.
     */
    public final BankSearchKeyInsertAdapter insertAdapter;

    /**
     * Used by both fallbackInsert methods; it rewrites the stored row that has the entity's id.
     */
    public final BankSearchKeyUpdateAdapter updateAdapter;

    /**
     * Turns logo URL objects into the text stored in their columns and back; the read paths here
     * and in QueryBankSearchKeysCallable reach it through this field.
     */
    public final ConverterUtils converters = new ConverterUtils();

    /**
     * The adapters receive this instance so they can reach converters, which is already set
     * because field initializers run before the constructor body.
     */
    public BankSearchKeyDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new BankSearchKeyInsertAdapter(this, database);
        new BankSearchKeyDeleteAdapter(this, database);
        this.updateAdapter = new BankSearchKeyUpdateAdapter(this, database);
    }

    /**
     * Inserts one row in a transaction and resumes with the id from insertAndReturnId; if a row
     * with the same id exists, the insert is ignored and the id is -1.
     */
    @Override
    public final Object tryInsertOne(final Object entity,
            final Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertBankSearchKeyCallable(this, (BankSearchKeyEntity) entity), continuation);
    }

    /**
     * Same as tryInsertOne for a list; the resumed list holds one id per entity in input order,
     * with -1 for each ignored entity.
     */
    @Override
    public final Object tryInsertAll(final List entities,
            final Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertBankSearchKeysCallable(this, entities), continuation);
    }

    /**
     * Runs the entity through the update adapter (via DeleteBankSearchKeyCallable), overwriting
     * the stored row with the same id; an entity with no matching row changes nothing.
     */
    @Override
    public final Object fallbackInsertOne(final Object entity,
            final Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteBankSearchKeyCallable(this, (BankSearchKeyEntity) entity), continuation);
    }

    /**
     * List form of fallbackInsertOne: every entity goes through the update adapter in one
     * transaction, so a failure on any entity leaves none of them changed.
     */
    @Override
    public final Object fallbackInsertAll(final List entities,
            final Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteBankSearchKeysCallable(this, entities), continuation);
    }

    /**
     * The batch runs inside RoomDatabaseKt.withTransaction, so all of the work DaoCallDispatcher
     * does on the list commits or rolls back together.
     */
    @Override
    public final Object upsertAll(final List entities,
            final Continuation continuation) {
        // Any List implementation other than ArrayList is copied into an ArrayList before
        // dispatch.
        return RoomDatabaseKt.withTransaction(this.database, new DaoCallDispatcher(this, entities instanceof ArrayList ? (ArrayList) entities : new ArrayList(entities), 2), continuation);
    }

    /**
     * The statement is not released here, because the callable keeps it for every re-run and
     * releases it in its finalizer. The LiveData watches only bank_search_keys, so writes to other
     * tables never trigger a reload.
     */
    @Override
    public final LiveData observeAll() {
        final String _sql = "SELECT `bank_search_keys`.`id` AS `id`, `bank_search_keys`.`bank_circle_logo_url` AS `bank_circle_logo_url`, `bank_search_keys`.`bank_group_id` AS `bank_group_id`, `bank_search_keys`.`bank_group_logo_url` AS `bank_group_logo_url`, `bank_search_keys`.`bank_group_name` AS `bank_group_name`, `bank_search_keys`.`bank_group_key` AS `bank_group_key`, `bank_search_keys`.`visible` AS `visible`, `bank_search_keys`.`default_bank_id` AS `default_bank_id`, `bank_search_keys`.`search_placeholder` AS `search_placeholder` from bank_search_keys";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"bank_search_keys"},new QueryBankSearchKeysCallable(this, _statement));
    }

    /**
     * Blocking read on the caller's thread; it returns every row as a BankSearchKeyEntity, in
     * whatever order SQLite yields them since the query has no ORDER BY, or an empty list when the
     * table is empty.
     */
    @Override
    public final ArrayList getAll() {
        final String _sql = "SELECT `bank_search_keys`.`id` AS `id`, `bank_search_keys`.`bank_circle_logo_url` AS `bank_circle_logo_url`, `bank_search_keys`.`bank_group_id` AS `bank_group_id`, `bank_search_keys`.`bank_group_logo_url` AS `bank_group_logo_url`, `bank_search_keys`.`bank_group_name` AS `bank_group_name`, `bank_search_keys`.`bank_group_key` AS `bank_group_key`, `bank_search_keys`.`visible` AS `visible`, `bank_search_keys`.`default_bank_id` AS `default_bank_id`, `bank_search_keys`.`search_placeholder` AS `search_placeholder` from bank_search_keys";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws if the calling thread is inside a suspending Room transaction, where this
        // blocking query is not allowed.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            // These indices match the order of the aliased SELECT list, so any change to that list
            // must shift these constants.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfBankCircleLogoUrl = 1;
            final int _cursorIndexOfBankGroupId = 2;
            final int _cursorIndexOfBankGroupLogoUrl = 3;
            final int _cursorIndexOfBankGroupName = 4;
            final int _cursorIndexOfBankGroupKey = 5;
            final int _cursorIndexOfVisible = 6;
            final int _cursorIndexOfDefaultBankId = 7;
            final int _cursorIndexOfSearchPlaceholder = 8;
            // Capacity equals the row count, so filling the list never has to grow it.
            final ArrayList<BankSearchKeyEntity> _result = new ArrayList<BankSearchKeyEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BankSearchKeyEntity _item;
                final int _tmpId;
                // id is the only column read without a NULL check.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final GraphicUrl _tmpBankCircleLogoUrl;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfBankCircleLogoUrl)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfBankCircleLogoUrl);
                }
                // A NULL column reaches the converter as null, and the converter decides the
                // resulting logo value.
                _tmpBankCircleLogoUrl = this.converters.jsonToGraphicUrl(_tmp);
                final String _tmpBankGroupId;
                if (_cursor.isNull(_cursorIndexOfBankGroupId)) {
                    _tmpBankGroupId = null;
                } else {
                    _tmpBankGroupId = _cursor.getString(_cursorIndexOfBankGroupId);
                }
                final GraphicUrl _tmpBankGroupLogoUrl;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfBankGroupLogoUrl)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfBankGroupLogoUrl);
                }
                _tmpBankGroupLogoUrl = this.converters.jsonToGraphicUrl(_tmp_1);
                final String _tmpBankGroupName;
                if (_cursor.isNull(_cursorIndexOfBankGroupName)) {
                    _tmpBankGroupName = null;
                } else {
                    _tmpBankGroupName = _cursor.getString(_cursorIndexOfBankGroupName);
                }
                final String _tmpBankGroupKey;
                if (_cursor.isNull(_cursorIndexOfBankGroupKey)) {
                    _tmpBankGroupKey = null;
                } else {
                    _tmpBankGroupKey = _cursor.getString(_cursorIndexOfBankGroupKey);
                }
                // visible is stored as an integer: NULL stays null, 0 becomes false and any other
                // value becomes true, so a stored 1 or 2 both read as true.
                final Boolean _tmpVisible;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfVisible)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfVisible);
                }
                if (_tmp_2 == null) {
                    _tmpVisible = null;
                } else {
                    _tmpVisible = _tmp_2.intValue() != 0;
                }
                final String _tmpDefaultBankId;
                if (_cursor.isNull(_cursorIndexOfDefaultBankId)) {
                    _tmpDefaultBankId = null;
                } else {
                    _tmpDefaultBankId = _cursor.getString(_cursorIndexOfDefaultBankId);
                }
                final String _tmpSearchPlaceholder;
                if (_cursor.isNull(_cursorIndexOfSearchPlaceholder)) {
                    _tmpSearchPlaceholder = null;
                } else {
                    _tmpSearchPlaceholder = _cursor.getString(_cursorIndexOfSearchPlaceholder);
                }
                // The constructor arguments follow the column order 0 to 8.
                _item = new BankSearchKeyEntity(_tmpId,_tmpBankCircleLogoUrl,_tmpBankGroupId,_tmpBankGroupLogoUrl,_tmpBankGroupName,_tmpBankGroupKey,_tmpVisible,_tmpDefaultBankId,_tmpSearchPlaceholder);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled statement are both freed even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
