/*
 * Provides the Room data access for the pocket_creation_info table, one row per contract uuid.
 * Writes go through insert adapters inside transactions, and the suspend variants run callables
 * through CoroutinesRoom. replaceAll prunes rows whose contracts are no longer listed. getAll
 * reads once and blocks, while observeAll hands PocketCreationInfoQuery to a Flow that re-runs on
 * table changes. Both readers turn the contract type column into the enum and parse the two JSON
 * columns through JsonUtils, failing on null. The database and adapters are also exposed under JVM
 * field names so the callables can reach them.
 */
package de.talrato.c24.account.data.pockets.data.pocketCreationInfo

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.CoroutinesRoom
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import de.talrato.c24.account.data.pockets.database.PocketJsonConverter
import de.talrato.c24.base.data.JsonUtils
import de.talrato.c24.base.data.account.contract.AccountContractType
import de.talrato.c24.account.data.pockets.database.PocketCreationInfoTypeToken
import de.talrato.c24.account.data.pockets.database.PocketCreationInterestInfoTypeToken
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import kotlinx.coroutines.flow.Flow

@Suppress("CanBeParameter", "RedundantSuppression", "SqlResolve", "CanBeParameter", "RedundantSuppression", "SqlResolve")
class PocketCreationInfoDao2(
    val __db: RoomDatabase,
) : PocketCreationInfoDao() {
    val pocketJsonConverter: PocketJsonConverter = PocketJsonConverter()

    /** The database and adapters under the names the Java callables use. */
    @JvmField
    val database: RoomDatabase = __db

    /**
     * Built with this DAO so the adapter can call back into it, for example through the static
     * contractTypeToString; insertAll writes through it.
     */
    val __insertAdapterOfPocketCreationInfoEntity: PocketCreationInfoInsertAdapter =
        PocketCreationInfoInsertAdapter(this, __db)

    /**
     * Points to the same adapter instance as the field above, under the name the callables use.
     */
    @JvmField
    val insertionAdapter: PocketCreationInfoInsertAdapter = __insertAdapterOfPocketCreationInfoEntity

    @JvmField
    val deleteAdapter: PocketCreationInfoDeleteAdapter = PocketCreationInfoDeleteAdapter(this, __db)

    val __updateAdapterOfPocketCreationInfoEntity: PocketCreationInfoUpdateAdapter =
        PocketCreationInfoUpdateAdapter(this, __db)

    /**
     * The entity is cast to PocketCreationInfoEntity, so any other type fails with
     * ClassCastException; the true flag runs the callable in a transaction, and its result is
     * returned as the new row id.
     */
    override suspend fun tryInsertOne(entity: Any?): Long =
        CoroutinesRoom.execute(__db, true, InsertAndReturnIdCallable(this, entity as PocketCreationInfoEntity)) as Long

    /**
     * The callable's result is cast without a check to one row id per entity, in input order.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun tryInsertAll(entities: List<Any?>): List<Long> =
        CoroutinesRoom.execute(__db, true, InsertAllCallable(this, entities)) as List<Long>

    /**
     * Same transactional insert as tryInsertOne, but the returned id is not kept.
     */
    override suspend fun fallbackInsertOne(entity: Any?) {
        CoroutinesRoom.execute(__db, true, FallbackInsertOneCallable(this, entity as PocketCreationInfoEntity))
    }

    override suspend fun fallbackInsertAll(entities: List<Any?>) {
        CoroutinesRoom.execute(__db, true, FallbackInsertAllCallable(this, entities))
    }

    // Runs the base implementation inside one database transaction.
    override suspend fun upsertAll(entities: List<Any?>) {
        __db.withTransaction {
            super.upsertAll(entities)
        }
    }

    /** Blocking insert of [entities] in one transaction; rows that clash are skipped (OR IGNORE). */
    override fun insertAll(entities: ArrayList<Any?>) {
        // Room throws here when the thread is inside a suspending withTransaction, because
        // blocking on a second transaction there could deadlock.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertAdapterOfPocketCreationInfoEntity.insert(entities)
            // Marked successful only after every entity is written; if the adapter throws, the
            // finally block ends the transaction unmarked and all inserts roll back.
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Deletes every row whose contract_uuid is missing from contractUuids, so the table keeps only
     * the listed contracts.
     */
    override fun replaceAll(contractUuids: ArrayList<String>) {
        // One placeholder is appended per contract uuid before the closing bracket.
        val _stmt: SupportSQLiteStatement = MobileNumberVerificationHelpers.compileSqlStatement(
            contractUuids,
            MobileNumberVerificationHelpers.beginSqlBuilder(
                __db,
                "DELETE FROM pocket_creation_info where contract_uuid not in ("
            ),
            ")",
            __db
        )
        // SQLite bind indexes start at 1; for ["a", "b"], "a" goes to placeholder 1 and "b" to
        // placeholder 2, in the same order the placeholders were appended.
        var _argIndex: Int = 1
        for (_item in contractUuids) {
            _stmt.bindString(_argIndex, _item)
            _argIndex++
        }
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Emits the whole table now and again each time Room invalidates pocket_creation_info. The
     * false flag runs the query outside a transaction, and the acquired statement is not released
     * here because the query object reuses it on every re-run.
     */
    override fun observeAll(): Flow<List<PocketCreationInfoEntity>> {
        val _sql: String = "SELECT `pocket_creation_info`.`contract_uuid` AS `contract_uuid`, " +
            "`pocket_creation_info`.`contract_type` AS `contract_type`, " +
            "`pocket_creation_info`.`interest_info` AS `interest_info`, " +
            "`pocket_creation_info`.`pocket_creation_info` AS `pocket_creation_info` FROM pocket_creation_info"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("pocket_creation_info"), PocketCreationInfoQuery(this, _statement))
    }

    /**
     * Blocking one-shot read; cursor columns 0 to 3 follow the order of the SELECT list.
     */
    override fun getAll(): ArrayList<PocketCreationInfoEntity> {
        val _sql: String = "SELECT `pocket_creation_info`.`contract_uuid` AS `contract_uuid`, " +
            "`pocket_creation_info`.`contract_type` AS `contract_type`, " +
            "`pocket_creation_info`.`interest_info` AS `interest_info`, " +
            "`pocket_creation_info`.`pocket_creation_info` AS `pocket_creation_info` FROM pocket_creation_info"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor = androidx.room.util.query(__db, _statement, false)
        try {
            // Sized from the row count, so the list does not grow while the rows are added.
            val _result: ArrayList<PocketCreationInfoEntity> = ArrayList<PocketCreationInfoEntity>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: PocketCreationInfoEntity
                val _tmpContractUuid: String = _cursor.getString(0)
                val _tmpContractType: AccountContractType
                // An unknown type name throws IllegalArgumentException and aborts the whole read,
                // not just this row.
                _tmpContractType = contractTypeFromString(_cursor.getString(1))
                val _tmpInterestInfo: PocketCreationInterestInfo
                val _tmp: String?
                if (_cursor.isNull(2)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(2)
                }
                // A NULL column is passed on as null; whenever JsonUtils yields null, checkNotNull
                // fails the read with IllegalStateException.
                _tmpInterestInfo = checkNotNull(JsonUtils.fromJson<PocketCreationInterestInfo>(_tmp, PocketCreationInterestInfoTypeToken().type)) {
                    "Expected NON-NULL 'de.talrato.c24.account.data.pockets.data.pocketCreationInfo.PocketCreationInterestInfo', but it was NULL."
                }
                val _tmpPocketCreationInfo: PocketCreationInfo
                val _tmp_1: String?
                if (_cursor.isNull(3)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getString(3)
                }
                _tmpPocketCreationInfo = checkNotNull(JsonUtils.fromJson<PocketCreationInfo>(_tmp_1, PocketCreationInfoTypeToken().type)) {
                    "Expected NON-NULL 'de.talrato.c24.account.data.pockets.data.pocketCreationInfo.PocketCreationInfo', but it was NULL."
                }
                _item = PocketCreationInfoEntity(_tmpContractUuid, _tmpContractType, _tmpInterestInfo, _tmpPocketCreationInfo)
                _result.add(_item)
            }
            return _result
        } finally {
            // Runs on success and on any exception: the cursor is closed and the statement is
            // handed back to Room's pool, so neither may be used after this.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Matches names exactly and by case: "C24Giro" gives C24Giro, while "c24giro" or any other
     * string throws.
     */
    fun contractTypeFromString(_value: String): AccountContractType = when (_value) {
        "C24JointGiro" -> AccountContractType.C24JointGiro
        "C24Giro" -> AccountContractType.C24Giro
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    /**
     * Inverse of contractTypeFromString; the else branch throws for any enum value other than
     * these two.
     */
    fun contractTypeToString(_value: AccountContractType): String = when (_value) {
        AccountContractType.C24Giro -> "C24Giro"
        AccountContractType.C24JointGiro -> "C24JointGiro"
        else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value)
    }

    /**
     * Static bridge that takes the DAO explicitly, so Java adapter code can reach the instance
     * converter.
     */
    companion object {
        /** Static form the Java adapters call. */
        @JvmStatic
        fun contractTypeToString(dao: PocketCreationInfoDao2, value: AccountContractType): String =
            dao.contractTypeToString(value)
    }
}
