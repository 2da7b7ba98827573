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
    @PrimaryKey @ColumnInfo(name = "uuid") val uuid: String,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "body") val body: String,
    @ColumnInfo(name = "target_page") val targetPage: String?,
    @ColumnInfo(name = "channel_id") val channelId: String?,
    @ColumnInfo(name = "visibility") val visibility: NotificationVisibility,
    @ColumnInfo(name = "priority") val priority: NotificationPriority,
    @ColumnInfo(name = "sent") val sent: String?,
    @ColumnInfo(name = "type") val type: String?,
    @ColumnInfo(name = "created") val created: Date,
    @ColumnInfo(name = "processed") val processed: Boolean,
    @ColumnInfo(name = "start_page") val startPage: StartPageNotification?,
) : SafeLoggable {
    /**
     * Leaves out uuid, title, body, sent and created.
     */
    override fun getSafeLog(): String =
        
            "NotificationEntity(targetPage=$targetPage, channelId=$channelId, visibility=$visibility, priority=$priority, " +
                " type=$type, processed=$processed, startPage=$startPage)"
}
