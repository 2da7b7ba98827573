/*
 * Defines the Room row of the notifications table, keyed by uuid. NotificationDaoImpl reads its
 * twelve columns in declaration order, decoding the enums by constant name, created from a
 * timestamp and startPage from JSON. The processed flag decides whether loadAll and getAll return
 * the row.
 */
package de.talrato.c24.base.notifications.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import de.talrato.c24.base.notifications.data.enums.NotificationPriority
import de.talrato.c24.base.notifications.data.enums.NotificationVisibility
import de.talrato.c24.base.util.retrofit.SafeLoggable
import java.util.Date

@Entity(tableName = "notifications")
data class NotificationEntity(
    @JvmField
    @PrimaryKey @ColumnInfo(name = "uuid") val uuid: String,
    @JvmField
    @ColumnInfo(name = "title") val title: String,
    @JvmField
    @ColumnInfo(name = "body") val body: String,
    @JvmField
    @ColumnInfo(name = "target_page") val targetPage: String?,
    @JvmField
    @ColumnInfo(name = "channel_id") val channelId: String?,
    @JvmField
    @ColumnInfo(name = "visibility") val visibility: NotificationVisibility,
    @JvmField
    @ColumnInfo(name = "priority") val priority: NotificationPriority,
    @JvmField
    @ColumnInfo(name = "sent") val sent: String?,
    @JvmField
    @ColumnInfo(name = "type") val type: String?,
    @JvmField
    @ColumnInfo(name = "created") val created: Date,
    @JvmField
    @ColumnInfo(name = "processed") val processed: Boolean,
    @JvmField
    @ColumnInfo(name = "start_page") val startPage: StartPageNotification?,
) : SafeLoggable {
    /**
     * Leaves out uuid, title, body, sent and created, so a log line carries no message text or
     * identifier.
     */
    override fun getSafeLog(): String =
        
            "NotificationEntity(targetPage=$targetPage, channelId=$channelId, visibility=$visibility, priority=$priority, " +
                " type=$type, processed=$processed, startPage=$startPage)"
}
