/*
 * Implements cache table access on a RoomDatabase. Suspending writes wrap a helper callable and
 * run it through CoroutinesRoom.execute with inTransaction set to true. getByKey and deleteByKey
 * block on the calling thread. The constructor builds the insert adapter, update adapter and keyed
 * delete statement once, and the callables reach them through the public fields. tryInsert methods
 * use INSERT OR IGNORE, and fallbackInsert methods use an UPDATE by key. insertOne runs
 * DaoCallDispatcher inside RoomDatabaseKt.withTransaction.
 */
package de.talrato.c24.base.data.cache;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.banking.customerbalance.DaoCallDispatcher;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDaoImpl extends CacheDao {

    // Shared with every helper callable, which reads it to open its own transaction.
    public final RoomDatabase __db;
    public final EntryInsertAdapter __insertAdapterOfCacheEntity;
    public final EntryUpdateAdapter __updateAdapterOfCacheEntity;
    public final EntryDeleteByKeyQuery __preparedStmtOfDeleteByKey;

    public CacheDaoImpl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfCacheEntity = new EntryInsertAdapter(this, __db);
        new EntryDeleteAdapter(this, __db);
        this.__updateAdapterOfCacheEntity = new EntryUpdateAdapter(this, __db);
        this.__preparedStmtOfDeleteByKey = new EntryDeleteByKeyQuery(this, __db);
    }

    // Suspends until InsertEntryCallable finishes and yields the row id returned by the insert
    // adapter, boxed as a Long.
    @Override
    public Object tryInsertOne(Object obj, Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertEntryCallable(this, (CacheEntity) obj), continuation);
    }

    @Override
    public Object tryInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertEntriesCallable(this, list), continuation);
    }

    // Runs an UPDATE by key, so an entity whose key already exists gets its value overwritten. A
    // key with no row changes nothing.
    @Override
    public Object fallbackInsertOne(Object obj, Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new UpdateEntryCallable(this, (CacheEntity) obj), continuation);
    }

    @Override
    public Object fallbackInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new UpdateEntriesCallable(this, list), continuation);
    }

    // The entity is handed to DaoCallDispatcher, and the whole call runs inside one suspending
    // transaction.
    @Override
    public Object insertOne(Object obj, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(__db, new DaoCallDispatcher(this, (CacheEntity) obj, 9), continuation);
    }

    @Override
    public void deleteByKey(String key) {
        // This is a blocking call, and Room rejects it when it is made from inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        // The shared compiled statement is acquired and must be released afterwards so that the
        // next caller can reuse it.
        SupportSQLiteStatement statement = __preparedStmtOfDeleteByKey.acquire();
        statement.bindString(1, key);
        try {
            __db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // If executeUpdateDelete throws, this line is skipped and endTransaction rolls the
                // delete back.
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // The statement is released in the outer finally, so it returns to the shared slot
            // even when the transaction fails.
            __preparedStmtOfDeleteByKey.release(statement);
        }
    }

    @Override
    public CacheEntity getByKey(String key) {
        // Takes a pooled query with one bind slot. It is released in the finally below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM cache_table where key = ?", 1);
        query.bindString(1, key);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
        try {
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            CacheEntity cacheEntity = null;
            // Only the first row is read. When no row matches the key, the method returns null.
            if (cursor.moveToFirst()) {
                cacheEntity = new CacheEntity(cursor.getString(keyIndex), cursor.getString(valueIndex));
            }
            return cacheEntity;
        } finally {
            cursor.close();
            // The cursor is closed before the query goes back to the pool, because the cursor
            // reads from that query.
            query.release();
        }
    }

    @Override
    public Flow observeTicketStatus() {
        // The query is bound once to a fixed key. It is not released here, because
        // EntryQueryCallable keeps using it for each re-run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cache_table where key = ?", 1);
        _statement.bindString(1, "message_center_ticket_status_cache_key");
        // Room re-runs the callable after each invalidation of cache_table, and the flow emits the
        // matching row or null each time.
        return CoroutinesRoom.createFlow(
            __db, false,
            new String[]{"cache_table"},
            new EntryQueryCallable(
                this,
                _statement
            ));
    }
}
