/*
 * Implements the transaction template DAO on a Room database by turning each call into Room work.
 * Suspend inserts, updates and deletes wrap a Callable in CoroutinesRoom.execute with
 * inTransaction set to true. insertOne and insertAll run a DaoCallDispatcher inside
 * withTransaction. Reads build a pooled RoomSQLiteQuery for a flow or a suspend call, or, in
 * getAll, query blocking on the caller's thread. Adapters and the shared statement are built once
 * in the constructor, and each callable receives this object as its owner.
 */
package de.talrato.c24.payment.transactiontemplate.data;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.jointAccounts.base.data.entity.DaoCallDispatcher;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionTemplateDaoImpl2 extends TransactionTemplateDao {
    // database and __db hold the same RoomDatabase. The methods below all go through database.
    public final RoomDatabase database;

    public final RoomDatabase __db;
    
    public final InsertAdapter insertAdapter;
    
    public final UpdateAdapter deleteAdapter;
    
    public final DeleteByUuidQuery updateAdapter;
    
    public TransactionTemplateDaoImpl2(@NonNull 
    RoomDatabase _db) {
        super();
        this.database = _db;
        this.__db = _db;
        this.insertAdapter = new InsertAdapter(this, _db);
        new DeleteAdapter(this, _db);
        this.deleteAdapter = new UpdateAdapter(this, _db);
        this.updateAdapter = new DeleteByUuidQuery(this, _db);
    }
    
    @Override
    public final java.lang.Object tryInsertOne(java.lang.Object entity, kotlin.coroutines.Continuation $completion) {
        // The cast throws ClassCastException for anything other than a TransactionTemplateEntity,
        // before any database work starts.
        TransactionTemplateEntity entity2 = (TransactionTemplateEntity)entity;
        // true makes CoroutinesRoom.execute run the callable inside a database transaction. The
        // caller suspends until the callable finishes, and $completion is resumed with its result
        // or its exception.
        return CoroutinesRoom.execute(TransactionTemplateDaoImpl2.this.database, true, new InsertCallable(TransactionTemplateDaoImpl2.this, entity2), $completion);
    }
    
    @Override
    public final java.lang.Object tryInsertAll(java.util.List entities, kotlin.coroutines.Continuation $completion) {
        // The list is handed to the callable as it is; its elements are not checked here.
        return CoroutinesRoom.execute(TransactionTemplateDaoImpl2.this.database, true, new InsertAllCallable(TransactionTemplateDaoImpl2.this, entities), $completion);
    }
    
    @Override
    public final java.lang.Object fallbackInsertOne(java.lang.Object entity, kotlin.coroutines.Continuation $completion) {
        TransactionTemplateEntity entity2 = (TransactionTemplateEntity)entity;
        // Follows the same transactional execute pattern as tryInsertOne, but hands the entity to
        // an UpdateCallable instead.
        return CoroutinesRoom.execute(TransactionTemplateDaoImpl2.this.database, true, new UpdateCallable(TransactionTemplateDaoImpl2.this, entity2), $completion);
    }
    
    @Override
    public final java.lang.Object fallbackInsertAll(java.util.List entities, kotlin.coroutines.Continuation $completion) {
        return CoroutinesRoom.execute(TransactionTemplateDaoImpl2.this.database, true, new UpdateAllCallable(TransactionTemplateDaoImpl2.this, entities), $completion);
    }
    
    // Runs inside a database transaction.
    @Override
    public final java.lang.Object insertOne(java.lang.Object entity, kotlin.coroutines.Continuation $completion) {
        TransactionTemplateEntity entity2 = (TransactionTemplateEntity)entity;
        // withTransaction commits only if the dispatcher block finishes normally. An exception
        // rolls back every write made inside it and is rethrown to the caller.
        return RoomDatabaseKt.withTransaction(TransactionTemplateDaoImpl2.this.database, new DaoCallDispatcher(this, entity2, 8), $completion);
    }
    
    // Runs inside a database transaction.
    @Override
    public final java.lang.Object insertAll(java.util.List entities, kotlin.coroutines.Continuation $completion) {
        // The argument must be an ArrayList. Another List type throws ClassCastException while the
        // dispatcher is being built, before the transaction starts.
        return RoomDatabaseKt.withTransaction(TransactionTemplateDaoImpl2.this.database, new DaoCallDispatcher(this, (java.util.ArrayList)entities, 7), $completion);
    }
    
    @Override
    public final Object deleteByUuid(java.lang.String uuid, kotlin.coroutines.Continuation $completion) {
        return CoroutinesRoom.execute(TransactionTemplateDaoImpl2.this.database, true, new DeleteByUuidCallable(TransactionTemplateDaoImpl2.this, uuid), $completion);
    }
    
    @Override
    public final Object replaceAll(java.util.ArrayList entities, kotlin.coroutines.Continuation $completion) {
        // The list is passed straight to a DeleteNotInCallable, which runs under the same
        // transactional execute as the other writes.
        return CoroutinesRoom.execute(TransactionTemplateDaoImpl2.this.database, true, new DeleteNotInCallable(TransactionTemplateDaoImpl2.this, entities), $completion);
    }
    
    @Override
    public final Flow getAllFlow() {
        // Columns are selected explicitly and sorted by recipient in ascending order. This is the
        // same SQL as getAll, so the two fixed column orders stay aligned.
        final java.lang.String _sql = "SELECT `transaction_template`.`uuid` AS `uuid`, `transaction_template`.`recipient` AS `recipient`, `transaction_template`.`iban` AS `iban`, `transaction_template`.`amount` AS `amount`, `transaction_template`.`purpose` AS `purpose`, `transaction_template`.`bank_name` AS `bank_name`, `transaction_template`.`image` AS `image` FROM transaction_template ORDER by recipient ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final java.lang.String[] _tables = new java.lang.String[] {"transaction_template"};
        // createFlow re-runs the query and emits a new result whenever the transaction_template
        // table is invalidated, so any write to that table triggers a fresh list. false runs each
        // read outside a transaction.
        return CoroutinesRoom.createFlow(TransactionTemplateDaoImpl2.this.database, false, _tables, new QueryAllCallable(TransactionTemplateDaoImpl2.this, _statement));
    }
    
    @Override
    public final java.lang.Object getByUuid(java.lang.String uuid, kotlin.coroutines.Continuation $completion) {
        final java.lang.String _sql = "SELECT * FROM transaction_template where uuid=?";
        // acquire reserves one argument slot, which the uuid fills at index 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, uuid);
        // The cancellation signal lets Room stop the running query if the calling coroutine is
        // cancelled. false keeps this single read outside a transaction.
        final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(TransactionTemplateDaoImpl2.this.database, false, _cancellationSignal, new QueryByUuidCallable(TransactionTemplateDaoImpl2.this, _statement), $completion);
    }
    
    @Override
    public final java.util.ArrayList getAll() {
        final java.lang.String _sql = "SELECT `transaction_template`.`uuid` AS `uuid`, `transaction_template`.`recipient` AS `recipient`, `transaction_template`.`iban` AS `iban`, `transaction_template`.`amount` AS `amount`, `transaction_template`.`purpose` AS `purpose`, `transaction_template`.`bank_name` AS `bank_name`, `transaction_template`.`image` AS `image` FROM transaction_template ORDER by recipient ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Rejects this blocking read when it is called inside a suspending transaction, where Room
        // does not allow blocking DAO calls.
        TransactionTemplateDaoImpl2.this.database.assertNotSuspendingTransaction();
        final android.database.Cursor _cursor = androidx.room.util.DBUtil.query(TransactionTemplateDaoImpl2.this.database, _statement, false);
        try {
            // Positions 0 to 6 follow the column order in the select above, so that column list
            // and these indexes must change together.
            int _cursorIndexOfUuid = 0;
            int _cursorIndexOfRecipient = 1;
            int _cursorIndexOfIban = 2;
            int _cursorIndexOfAmount = 3;
            int _cursorIndexOfPurpose = 4;
            int _cursorIndexOfBankName = 5;
            int _cursorIndexOfImageName = 6;
            // An empty table gives an empty list, not null.
            final java.util.ArrayList _result = new java.util.ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TransactionTemplateEntity _item;
                final java.lang.String _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                final java.lang.String _tmpRecipient = _cursor.getString(_cursorIndexOfRecipient);
                final java.lang.String _tmpIban = _cursor.getString(_cursorIndexOfIban);
                // The four optional columns may be NULL and become null fields. The first three
                // columns are read without a check.
                final java.lang.String _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
                }
                final java.lang.String _tmpPurpose;
                if (_cursor.isNull(_cursorIndexOfPurpose)) {
                    _tmpPurpose = null;
                } else {
                    _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
                }
                final java.lang.String _tmpBankName;
                if (_cursor.isNull(_cursorIndexOfBankName)) {
                    _tmpBankName = null;
                } else {
                    _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
                }
                final java.lang.String _tmpImageName;
                if (_cursor.isNull(_cursorIndexOfImageName)) {
                    _tmpImageName = null;
                } else {
                    _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
                }
                _item = new TransactionTemplateEntity(_tmpUuid,_tmpRecipient,_tmpIban,_tmpAmount,_tmpPurpose,_tmpBankName,_tmpImageName);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query handed back whether the rows map cleanly
            // or an exception is thrown.
            _cursor.close();
            _statement.release();
        }
    }
}
