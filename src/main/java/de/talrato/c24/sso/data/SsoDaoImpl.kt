/*
 * Implements SsoDao on a RoomDatabase. The init block prepares the insert, delete, update and
 * delete-all statements for sso_data, and the methods run these statements or SELECT queries
 * through Room helpers. Inserts from InsertRetryStore go through CoroutinesRoom.execute inside a
 * transaction. The LiveData and Flow reads re-run whenever sso_data changes.
 */
package de.talrato.c24.sso.data

import android.os.CancellationSignal
import androidx.room.util.createCancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import androidx.lifecycle.LiveData
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import de.talrato.c24.base.database.DatabaseConverters
import de.talrato.c24.base.database.InsertRetryStore
import de.talrato.c24.sso.data.network.SsoDataEntity
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class SsoDaoImpl(
  @JvmField public val __db: RoomDatabase
) : SsoDao() {
  /**
   * Writes each entity with INSERT OR REPLACE, so an existing row with the same id is overwritten
   * instead of failing.
   */
  @JvmField public val __insertionAdapterOfSsoDataEntity: EntityInsertionAdapter<SsoDataEntity>

  @JvmField public val __deletionAdapterOfSsoDataEntity: EntityDeletionOrUpdateAdapter<SsoDataEntity>

  /**
   * Uses UPDATE OR IGNORE, so a constraint conflict skips the row instead of failing.
   */
  public val __updateAdapterOfSsoDataEntity: EntityDeletionOrUpdateAdapter<SsoDataEntity>

  public val __converter: DatabaseConverters = DatabaseConverters

  /**
   * One compiled DELETE statement reused across deleteAll calls; each call must acquire it and
   * then release it.
   */
  public val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__insertionAdapterOfSsoDataEntity = object : EntityInsertionAdapter<SsoDataEntity>(__db) {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `sso_data` (`id`,`status`,`data`) VALUES (?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, `value`: SsoDataEntity) {
        statement.bindLong(1, value.id.toLong())
        // status is stored as its name, and a null status is stored as SQL NULL.
        if (value.status == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, value.status.name)
        }
        // data is turned into a String by DatabaseConverters.fromSsoData; a null result is stored
        // as SQL NULL.
        val _tmp: String? = __converter.fromSsoData(value.data)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmp)
        }
      }
    }
    this.__deletionAdapterOfSsoDataEntity = object : EntityDeletionOrUpdateAdapter<SsoDataEntity>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `sso_data` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, `value`: SsoDataEntity) {
        statement.bindLong(1, value.id.toLong())
      }
    }
    this.__updateAdapterOfSsoDataEntity = object : EntityDeletionOrUpdateAdapter<SsoDataEntity>(__db) {
      protected override fun createQuery(): String = "UPDATE OR IGNORE `sso_data` SET `id` = ?,`status` = ?,`data` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, `value`: SsoDataEntity) {
        statement.bindLong(1, value.id.toLong())
        if (value.status == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, value.status.name)
        }
        val _tmp: String? = __converter.fromSsoData(value.data)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmp)
        }
        // The fourth parameter is the WHERE id, bound to the same value as the first, so the
        // matched row keeps its id.
        statement.bindLong(4, value.id.toLong())
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM sso_data"
        return _query
      }
    }
  }

  /**
   * Runs SsoDataInsertCallable inside a transaction, since the second argument is true; the cast
   * throws if value is not an SsoDataEntity.
   */
  public override suspend fun tryInsertOne(`value`: Any?): Long = CoroutinesRoom.execute(__db,
      true,
      SsoDataInsertCallable(this, `value` as SsoDataEntity))

  public override suspend fun tryInsertAll(`value`: List<Any?>): List<Long> =
      CoroutinesRoom.execute(__db, true, SsoDataInsertListCallable(this, `value`))

  /**
   * Like the try methods, both fallbacks run their callable in a transaction, and the single-value
   * one casts to SsoDataEntity.
   */
  public override suspend fun fallbackInsertOne(`value`: Any?): Unit =
      CoroutinesRoom.execute(__db, true, FallbackInsertOneCallable(this, `value` as SsoDataEntity))

  public override suspend fun fallbackInsertAll(`value`: List<Any?>): Unit =
      CoroutinesRoom.execute(__db, true, FallbackInsertAllCallable(this, `value`))

  /**
   * Wraps InsertRetryStore.insertOneWithRetry in one withTransaction block, so the writes it makes
   * commit or roll back together.
   */
  public override suspend fun insertOne(`value`: Any?): Unit = __db.withTransaction { InsertRetryStore.insertOneWithRetry(this, `value`) }

  public override fun deleteAll() {
    // Throws when called inside a suspending withTransaction block, where this blocking
    // transaction is not allowed.
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        // Without this mark, endTransaction rolls the delete back, for example when
        // executeUpdateDelete throws.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      // Releasing in the outer finally returns the shared statement even when the transaction
      // fails.
      __preparedStmtOfDeleteAll.release(_stmt)
    }
  }

  public override fun observeSsoData(): LiveData<SsoDataEntity?> {
    val _sql: String = "SELECT `sso_data`.`id` AS `id`, `sso_data`.`status` AS `status`, `sso_data`.`data` AS `data` from sso_data LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The LiveData re-runs the query each time a write invalidates sso_data.
    return __db.invalidationTracker.createLiveData(arrayOf("sso_data"), SsoDataQueryFinalizableCallable(this, _statement))
  }

  public override suspend fun getSsoData(): SsoDataEntity? {
    val _sql: String = "SELECT `sso_data`.`id` AS `id`, `sso_data`.`status` AS `status`, `sso_data`.`data` AS `data` from sso_data LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The signal lets Room cancel the running query when the calling coroutine is cancelled; the
    // false argument means no transaction is opened.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, SsoDataQueryCallable(this, _statement))
  }

  public override fun ssoDataFlow(): Flow<SsoDataEntity?> {
    val _sql: String = "SELECT `sso_data`.`id` AS `id`, `sso_data`.`status` AS `status`, `sso_data`.`data` AS `data` from sso_data LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Each write to sso_data makes the Flow run the query again and emit the new result.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("sso_data"), SsoDataQueryCopyCallable(this, _statement))
  }
}
