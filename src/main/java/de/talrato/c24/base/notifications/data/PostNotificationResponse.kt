/*
 * Server notification payload, filled by Gson from the SerializedName keys and made parcelable
 * through Parcelize. toNotificationEntity turns it into a NotificationEntity, parsing the created
 * text into a Date. It logs through a CrashReporter fetched from Koin, so Koin must hold that
 * definition before the call. getSafeLog gives a reduced text for logging.
 */
package de.talrato.c24.base.notifications.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.notifications.data.enums.NotificationPriority
import de.talrato.c24.base.notifications.data.enums.NotificationVisibility
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@Parcelize
data class PostNotificationResponse (
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("title")
    private val title: String,
    @SerializedName("body")
    private val body: String,
    @SerializedName("target_page")
    private val targetPage: String?,
    @SerializedName("channel_id")
    private val channelId: String?,
    @SerializedName("visibility")
    private val visibility: NotificationVisibility,
    @SerializedName("priority")
    private val priority: NotificationPriority,
    @SerializedName("sent")
    private val sent: String?,
    @SerializedName("created")
    private val created: String?,
    @SerializedName("type")
    private val type: String?,
    @SerializedName("startpage")
    private val startPage: StartPageNotification?,
    @SerializedName("silent")
    private val isSilent: Boolean?,
) : Parcelable, KoinComponent, SafeLoggable {

    fun toNotificationEntity(isUnread: Boolean): NotificationEntity {
        // No locale or time zone is given, so the device defaults apply. parse with a
        // ParsePosition returns null instead of throwing when the text does not match, and leaves
        // any trailing text unread.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var createdDate = created?.let { format.parse(it, ParsePosition(0)) }
        // Without a parsable creation date, fall back to 20 seconds before now
        if (createdDate == null) {
            val currentTime = Date()
            val cal: Calendar = Calendar.getInstance()
            cal.time = currentTime
            cal.add(Calendar.SECOND, -20)
            createdDate = cal.time
        }

        val crashReporter = get<CrashReporter>()
        crashReporter.logWithDefaults(
            "Created NotificationEntity with uuid = $uuid, channelId = $channelId, targetPage = $targetPage & created = $createdDate",
        )
        // The raw created string and isSilent are not passed on; the entity gets the resolved Date
        // and the caller's isUnread flag.
        return NotificationEntity(
            uuid,
            title,
            body,
            targetPage,
            channelId,
            visibility,
            priority,
            sent,
            type,
            createdDate,
            isUnread,
            startPage
        )
    }

    /**
     * Leaves out uuid, title, body, sent and created, and lists only routing and display fields.
     */
    override fun getSafeLog(): String =
        "NotificationEntity(targetPage=${targetPage}, channelId=$channelId, visibility=$visibility, " +
            "priority=$priority,  type=$type, isSilent=$isSilent, startPage=$startPage)"
}
