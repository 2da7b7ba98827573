/*
 * Runs a prepared Room query and maps each cursor row into a NotificationEntity, reading columns
 * by fixed position from 0 to 11. Enum columns are matched by constant name, the timestamp goes
 * through ConverterUtils, and the start-page column is parsed from JSON with Gson. If any row's
 * visibility, priority or date cannot be resolved, the whole call aborts with
 * IllegalStateException. The statement is kept across calls and released only when the object is
 * finalized.
 */
package de.talrato.c24.base.notifications.data

import androidx.room.RoomSQLiteQuery
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import de.talrato.c24.base.data.ConverterUtils
import de.talrato.c24.base.database.StartPageNotificationTypeToken
import de.talrato.c24.base.notifications.data.enums.NotificationPriority
import de.talrato.c24.base.notifications.data.enums.NotificationVisibility
import java.util.Date
import java.util.concurrent.Callable

class NotificationListQuery internal constructor(public val dao: NotificationDaoImpl, private val _statement: RoomSQLiteQuery) : Callable<List<NotificationEntity>?> {
    override fun call(): List<NotificationEntity> {
        val _db = dao.database
        // Reads through the DAO's database; the finally block closes the resulting cursor even
        // when a row throws.
        val _cursor = androidx.room.util.query(_db, _statement, false)
        try {
            // Capacity is preallocated to the cursor's row count, so the single moveToNext pass
            // fills the list without resizing.
            val _result: MutableList<NotificationEntity> = ArrayList<NotificationEntity>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _tmpUuid: String
                // Indices are positional, so the query's SELECT list must put uuid first and the
                // other columns in exactly this order; uuid is read without a null check.
                _tmpUuid = _cursor.getString(0)
                val _tmpTitle: String?
                _tmpTitle = _cursor.getString(1)
                val _tmpMessage: String?
                _tmpMessage = _cursor.getString(2)
                val _tmpTargetPage: String?
                if (_cursor.isNull(3)) {
                    _tmpTargetPage = null
                } else {
                    _tmpTargetPage = _cursor.getString(3)
                }
                val _tmpChannelId: String?
                if (_cursor.isNull(4)) {
                    _tmpChannelId = null
                } else {
                    _tmpChannelId = _cursor.getString(4)
                }
                val _tmpVisibility: NotificationVisibility?
                val _tmpVisibilityName: String?
                if (_cursor.isNull(5)) {
                    _tmpVisibilityName = null
                } else {
                    _tmpVisibilityName = _cursor.getString(5)
                }
                // Looks the stored name up among the enum constants; a NULL column and a name with
                // no matching constant both yield null here and throw below.
                _tmpVisibility = NotificationVisibility.values().firstOrNull { it.name == _tmpVisibilityName }
                if (_tmpVisibility == null) {
                    throw IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.notifications.data.enums.NotificationVisibility', but it was NULL.")
                }
                val _tmpPriority: NotificationPriority?
                val _tmpPriorityName: String?
                if (_cursor.isNull(6)) {
                    _tmpPriorityName = null
                } else {
                    _tmpPriorityName = _cursor.getString(6)
                }
                // Same lookup as visibility: a missing or unknown priority name makes the row
                // throw.
                _tmpPriority = NotificationPriority.values().firstOrNull { it.name == _tmpPriorityName }
                if (_tmpPriority == null) {
                    throw IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.notifications.data.enums.NotificationPriority', but it was NULL.")
                }
                val _tmpSound: String?
                if (_cursor.isNull(7)) {
                    _tmpSound = null
                } else {
                    _tmpSound = _cursor.getString(7)
                }
                val _tmpType: String?
                if (_cursor.isNull(8)) {
                    _tmpType = null
                } else {
                    _tmpType = _cursor.getString(8)
                }
                val _tmpReceivedAt: Long?
                if (_cursor.isNull(9)) {
                    _tmpReceivedAt = null
                } else {
                    _tmpReceivedAt = _cursor.getLong(9)
                }
                val _tmpReceivedAtDate: Date?
                _tmpReceivedAtDate = ConverterUtils.fromTimestamp(_tmpReceivedAt)
                if (_tmpReceivedAtDate == null) {
                    throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
                }
                val _tmpWasReceived: Boolean
                val _tmpWasReceivedValue: Int
                // Stored as an integer flag: 0 gives false, and any other value, such as 1, gives
                // true.
                _tmpWasReceivedValue = _cursor.getInt(10)
                _tmpWasReceived = _tmpWasReceivedValue != 0
                val _tmpStartPageInfo: StartPageNotification?
                val _tmpStartPageJson: String?
                if (_cursor.isNull(11)) {
                    _tmpStartPageJson = null
                } else {
                    _tmpStartPageJson = _cursor.getString(11)
                }
                if (_tmpStartPageJson != null) {
                    // A new Gson is built for each row, and the type token supplies the generic
                    // target type; malformed JSON surfaces as a Gson exception out of call().
                    _tmpStartPageInfo = GsonInstrumentation.fromJson<StartPageNotification?>(Gson(), _tmpStartPageJson, StartPageNotificationTypeToken().type)
                } else {
                    _tmpStartPageInfo = null
                }
                val _item: NotificationEntity
                _item = NotificationEntity(_tmpUuid, _tmpTitle, _tmpMessage, _tmpTargetPage, _tmpChannelId, _tmpVisibility, _tmpPriority, _tmpSound, _tmpType, _tmpReceivedAtDate, _tmpWasReceived, _tmpStartPageInfo)
                _result.add(_item)
            }
            return _result
        } finally {
            // Closes the cursor on both normal return and exception; any partially filled list is
            // discarded.
            _cursor.close()
        }
    }

    /**
     * The statement is released only at garbage collection, so call() can run repeatedly with the
     * same bound query until then.
     */
    protected fun finalize() {
        _statement.release()
    }
}
