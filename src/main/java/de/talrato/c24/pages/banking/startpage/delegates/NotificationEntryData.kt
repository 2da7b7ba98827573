/*
 * Carries the data for one notification row on the start page. It holds icon and action styles,
 * texts, an optional amount, validity dates, a server time offset and personalized card details.
 * Diffing identifies entries by their link alone.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.banking.sca.StrongCustomerAuthenticationEntity
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import de.talrato.c24.pages.banking.startpage.enums.AccountType
import java.util.Date

data class NotificationEntryData(
    val authentication: StrongCustomerAuthenticationEntity?,
    val notificationStartViewType: IconType,
    val notificationEndViewType: ActionStyle,
    val notificationStartFAIcon: String? = null,
    val notificationActionContent: String,
    val notificationType: AccountType,
    val notificationSubtitle: String? = null,
    val notificationSubtitleMaxLine: Int = 1,
    val notificationAmount: String? = null,
    val notificationLink: String,
    val notificationUuid: String = "",
    val notificationTrackingName: String? = null,
    val startDate: Date? = null,
    val endDate: Date? = null,
    val serverTime: Date? = null,
    val serverTimeOffsetMillis: Long = 0,
    val personalizedCardInformation: PersonalizedCardInformation? = null,
    val timerCallbackEntityReference: String? = null
) : DiffItem {
    override fun isItemTheSame(other: Any): Boolean =
        notificationLink == (other as NotificationEntryData).notificationLink
}
