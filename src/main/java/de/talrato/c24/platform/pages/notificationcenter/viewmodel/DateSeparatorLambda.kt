/*
 * Decides, for each pair of neighbouring list items, whether a date header goes between them. A
 * header appears only when the later item was created on a different day from the earlier one, and
 * it is labelled relative to today.
 */
package de.talrato.c24.platform.pages.notificationcenter.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isSameDay
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.relativeDayLabel

internal class DateSeparatorLambda(private val viewModel: NotificationCenterViewModel) :
    (NotificationItem?, NotificationItem?) -> DateSeparatorItem? {
    override fun invoke(before: NotificationItem?, after: NotificationItem?): DateSeparatorItem? {
        val beforeDate = before?.data?.createdDate
        val afterDate = after?.data?.createdDate

        // A null later item, as at the end of the list, or a missing date gives no separator. For
        // the first item, beforeDate is null, so the result depends on isSameDay.
        if (afterDate == null || afterDate.isSameDay(beforeDate)) {
            return null
        }

        return DateSeparatorItem(
            date = afterDate.relativeDayLabel(viewModel.textProvider).toString(),
        )
    }
}
