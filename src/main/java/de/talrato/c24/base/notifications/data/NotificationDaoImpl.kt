/*
 * Implements NotificationDao over a RoomDatabase for the notifications table. Insert methods hand
 * a callable to CoroutinesRoom.execute, which runs it in a transaction on Room's executor; the
 * other methods block the caller's thread. Reads decode cursor columns by position, and writes
 * compile an SQL statement and run it inside begin/setTransactionSuccessful/end. deleteByUuids and
 * updateGroups do not remove rows but set processed = 1, which hides those rows from loadAll and
 * getAll, since both return only rows where processed = 0.
 */
package de.talrato.c24.base.notifications.data

import android.database.Cursor
import androidx.room.util.appendPlaceholders
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.data.ConverterUtils
import de.talrato.c24.base.database.DatabaseConverters
import de.talrato.c24.base.notifications.data.enums.NotificationPriority
import de.talrato.c24.base.notifications.data.enums.NotificationVisibility
import java.util.Date

class NotificationDaoImpl(
    @JvmField
    val database: RoomDatabase
) : NotificationDao() {

    @JvmField
    val converter = DatabaseConverters
    @JvmField
    val dateConverter = ConverterUtils()

    @JvmField
    val insertAdapter = NotificationInsertAdapter(this, database)

    init {
        NotificationDeleteAdapter(this, database)
    }

    @JvmField
    val updateAdapter = NotificationUpdateAdapter(this, database)
    /**
     * Holds the reusable statement for deleteBefore, which acquires it and hands it back through
     * release.
     */
    val updateProcessedAdapter = DeleteOldNotificationsQuery(this, database)

    /**
     * Casts the argument to NotificationEntity, so any other type throws ClassCastException before
     * the database is touched. true asks Room to run the callable in a transaction, and its result
     * is cast to Long.
     */
    override suspend fun tryInsertOne(notification: Any?): Long {
        return CoroutinesRoom.execute(database, true, InsertNotificationCallable2(this, notification as NotificationEntity)) as Long
    }

    /**
     * Same path as tryInsertOne for a list; the list reaches the callable unchecked and the result
     * is cast to List<Long>.
     */
    override suspend fun tryInsertAll(notification: List<Any?>): List<Long> {
        return CoroutinesRoom.execute(database, true, InsertNotificationsCallable2(this, notification)) as List<Long>
    }

    override suspend fun fallbackInsertOne(notification: Any?) {
        return CoroutinesRoom.execute(database, true, FallbackInsertOneCallable(this, notification as NotificationEntity))
    }

    override suspend fun fallbackInsertAll(notification: List<Any?>) {
        return CoroutinesRoom.execute(database, true, FallbackInsertAllCallable(this, notification))
    }

    override fun deleteBefore(date: Date) {
        // Room check that this blocking call is not made from inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        val statementHolder = updateProcessedAdapter
        val statement = statementHolder.acquire()
        val timestamp = ConverterUtils.toTimestamp(date)
        // The date becomes the statement's only parameter: the Long from
        // ConverterUtils.toTimestamp, or SQL NULL when that is null.
        if (timestamp == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, timestamp)
        }
        // The outer finally returns the statement to its holder even if the update or the
        // transaction throws. The inner one ends the transaction, which commits only if
        // setTransactionSuccessful was reached.
        try {
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            statementHolder.release(statement)
        }
    }

    override fun loadAll(): LiveData<List<NotificationEntity>> {
        // Selects the twelve entity columns of unprocessed rows; the SQL has no parameters, hence
        // the count 0.
        val query = RoomSQLiteQuery.acquire(
            "SELECT `notifications`.`uuid` AS `uuid`, `notifications`.`title` AS `title`, `notifications`.`body` AS `body`, `notifications`.`target_page` AS `target_page`, `notifications`.`channel_id` AS `channel_id`, `notifications`.`visibility` AS `visibility`, `notifications`.`priority` AS `priority`, `notifications`.`sent` AS `sent`, `notifications`.`type` AS `type`, `notifications`.`created` AS `created`, `notifications`.`processed` AS `processed`, `notifications`.`start_page` AS `start_page` FROM notifications WHERE processed = 0",
            0
        )
        // Room reruns NotificationListQuery whenever the invalidation tracker reports a write to
        // notifications while the LiveData is observed.
        return database.invalidationTracker.createLiveData(arrayOf("notifications"), NotificationListQuery(this, query))
    }

    /**
     * The unprocessed rows, read once with the query of loadAll.
     */
    override fun getAll(): List<NotificationEntity> {
        val query = RoomSQLiteQuery.acquire(
            "SELECT `notifications`.`uuid` AS `uuid`, `notifications`.`title` AS `title`, `notifications`.`body` AS `body`, `notifications`.`target_page` AS `target_page`, `notifications`.`channel_id` AS `channel_id`, `notifications`.`visibility` AS `visibility`, `notifications`.`priority` AS `priority`, `notifications`.`sent` AS `sent`, `notifications`.`type` AS `type`, `notifications`.`created` AS `created`, `notifications`.`processed` AS `processed`, `notifications`.`start_page` AS `start_page` FROM notifications WHERE processed = 0",
            0
        )
        database.assertNotSuspendingTransaction()
        // Runs the same callable synchronously on the caller's thread rather than through
        // LiveData.
        return NotificationListQuery(this, query).call()
    }

    override fun getNotification(): NotificationEntity? {
        // Newest row by created, processed or not; LIMIT 1 leaves at most one row in the cursor.
        val query = RoomSQLiteQuery.acquire(
            "SELECT `notifications`.`uuid` AS `uuid`, `notifications`.`title` AS `title`, `notifications`.`body` AS `body`, `notifications`.`target_page` AS `target_page`, `notifications`.`channel_id` AS `channel_id`, `notifications`.`visibility` AS `visibility`, `notifications`.`priority` AS `priority`, `notifications`.`sent` AS `sent`, `notifications`.`type` AS `type`, `notifications`.`created` AS `created`, `notifications`.`processed` AS `processed`, `notifications`.`start_page` AS `start_page` FROM notifications ORDER BY created DESC LIMIT 1",
            0
        )
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = androidx.room.util.query(database, query, false)
        try {
            // Indexes follow the SELECT order, uuid at 0 through start_page at 11; uuid, title and
            // body are read with no null check.
            if (cursor.moveToFirst()) {
                val uuid = cursor.getString(0)
                val title = cursor.getString(1)
                val body = cursor.getString(2)
                val targetPage = if (cursor.isNull(3)) null else cursor.getString(3)
                val channelId = if (cursor.isNull(4)) null else cursor.getString(4)
                // A null column and a stored name matching no NotificationVisibility constant both
                // end in the IllegalStateException below.
                val visibilityName = if (cursor.isNull(5)) null else cursor.getString(5)
                // Enum columns are stored by their constant name
                val visibility = NotificationVisibility.values().firstOrNull { it.name == visibilityName }
                    ?: throw IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.notifications.data.enums.NotificationVisibility', but it was NULL.")
                val priorityName = if (cursor.isNull(6)) null else cursor.getString(6)
                // Same rule as visibility: null or an unknown name throws.
                val priority = NotificationPriority.values().firstOrNull { it.name == priorityName }
                    ?: throw IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.notifications.data.enums.NotificationPriority', but it was NULL.")
                val sent = if (cursor.isNull(7)) null else cursor.getString(7)
                val type = if (cursor.isNull(8)) null else cursor.getString(8)
                val createdMillis = if (cursor.isNull(9)) null else cursor.getLong(9)
                // created is required; when fromTimestamp gives no Date the whole read fails.
                val created = ConverterUtils.fromTimestamp(createdMillis)
                    ?: throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
                // Stored as an integer: 0 gives false, any other value such as 1 or 2 gives true.
                val processed = cursor.getInt(10) != 0
                val startPageJson = if (cursor.isNull(11)) null else cursor.getString(11)
                // The start page is stored as JSON
                val startPage = if (startPageJson != null) {
                    // A new Gson parses the column into StartPageNotification; malformed JSON
                    // throws out of this method.
                    GsonInstrumentation.fromJson(
                        Gson(),
                        startPageJson,
                        object : TypeToken<StartPageNotification>() {}.type
                    ) as StartPageNotification
                } else {
                    null
                }
                return NotificationEntity(
                    uuid, title, body, targetPage, channelId, visibility, priority,
                    sent, type, created, processed, startPage
                )
            }
        } finally {
            // Runs on every exit, including the return above, so the cursor is always closed and
            // the query released to Room.
            cursor.close()
            query.release()
        }
        // Reached only when the table has no rows.
        return null
    }

    override fun countByUuid(uuid: String): Int {
        // uuid is the primary key, so the count is 0 or 1.
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM notifications WHERE uuid = ?", 1).apply { bindString(1, uuid) }
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = androidx.room.util.query(database, query, false)
        try {
            // COUNT(*) yields one row; the 0 covers an empty cursor.
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Marks the listed rows processed instead of removing them. For ["a","b"] the SQL ends "WHERE
     * uuid in (?,?)" with "a" bound at 1 and "b" at 2.
     */
    override fun deleteByUuids(uuids: List<String>) {
        val builder = MobileNumberVerificationHelpers.beginSqlBuilder(
            database,
            "UPDATE notifications SET processed = 1 WHERE uuid in ("
        )
        // One placeholder per uuid
        appendPlaceholders(builder, uuids.size)
        // Compiled on each call, unlike the pooled statement of deleteBefore.
        val statement = database.compileStatement(builder.append(")").toString())
        var index = 1
        for (uuid in uuids) {
            statement.bindString(index, uuid)
            index++
        }
        // endTransaction in finally rolls the update back if executeUpdateDelete throws.
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Marks processed every row of the given type whose uuid is not listed; rows of other types
     * are untouched. For type "X" and ["a","b"]: "NOT IN (?,?) AND type=?" with "a", "b", "X" at
     * 1, 2, 3.
     */
    override fun updateGroups(type: String, uuids: List<String>) {
        val builder = MobileNumberVerificationHelpers.beginSqlBuilder(
            database,
            "UPDATE notifications SET processed = 1 WHERE uuid NOT IN ("
        )
        val size = uuids.size
        appendPlaceholders(builder, size)
        val statement = database.compileStatement(builder.append(") AND type=").append("?").toString())
        var index = 1
        for (uuid in uuids) {
            statement.bindString(index, uuid)
            index++
        }
        // The type placeholder follows the uuid placeholders
        statement.bindString(size + 1, type)
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
