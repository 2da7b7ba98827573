package de.talrato.c24.platform.pages.notificationcenter.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class NotificationCenterNotificationDto(
    @SerializedName("notificationUuid") val notificationUuid: String,
    @SerializedName("templateUuid") private val templateUuid: String,
    @SerializedName("title") private val title: String,
    @SerializedName("text") private val text: String,
    @SerializedName("imageUrlLight") private val imageUrlLight: String,
    @SerializedName("imageUrlDark") private val imageUrlDark: String,
    @SerializedName("deeplink") private val deeplink: String,
    @SerializedName("markedRead") private val markedRead: Boolean,
    @SerializedName("createdDate") private val createdDate: String?,
    @SerializedName("seenDate") private val seenDate: String?,
    @SerializedName("openDate") private val openDate: String?,
    @SerializedName("archivedDate") private val archivedDate: String?
) : SafeLoggable {

    /**
     * Values are passed in the entity's constructor order. Each date string is parsed only when it
     * is non-null, so a date missing from the JSON stays null in the entity.
     */
    fun toDomainModel(): NotificationCenterNotificationEntity {
        return NotificationCenterNotificationEntity(
            notificationUuid,
            templateUuid,
            title,
            text,
            imageUrlLight,
            imageUrlDark,
            deeplink,
            markedRead,
            createdDate?.parseDateLenient(),
            seenDate?.parseDateLenient(),
            openDate?.parseDateLenient(),
            archivedDate?.parseDateLenient()
        )
    }

    /**
     * The uuid, title, text, deeplink and dates are logged as lengths, and a null date prints as
     * "null". The templateUuid and both image URLs are written out in full, and markedRead is not
     * logged.
     */
    override fun getSafeLog(): String = "NotificationCenterNotificationDto(" +
        "notificationUuid(size)=${notificationUuid.length}, " +
        "templateUuid=$templateUuid, " +
        "title(size)=${title.length}, " +
        "text(size)=${text.length}, " +
        "imageUrlLight=$imageUrlLight, " +
        "imageUrlDark=$imageUrlDark, " +
        "deeplink(size)=${deeplink.length}, " +
        "createdDate=${createdDate?.length}, " +
        "seenDate=${seenDate?.length}, " +
        "openDate=${openDate?.length}, " +
        "archivedDate(size)=${archivedDate?.length})"
}
