/*
 * Sends the given ids to the server as seen; only when that request succeeds are the same ids
 * marked seen in the local DAO, with a timestamp. The result is whether the request succeeded.
 */
package de.talrato.c24.platform.pages.notificationcenter.data

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate

internal class MarkNotificationsSeenAction(
    private val repository: NotificationCenterRepository,
    private val notificationIds: List<String>,
) {

    suspend operator fun invoke(): Boolean {
        val response = repository.notificationService.patchNotificationsSeen(
            headers = repository.tokenProvider.token,
            body = PatchNotificationsSeenBody(notificationIds),
        )
        if (response.isSuccessful) {
            // The timestamp comes from the repository's timeSynchronizer, not the device clock.
            val timestamp = formatGermanDate(
                "yyyy-MM-dd'T'HH:mm:ssZ",
                repository.timeSynchronizer.currentCalendar().time,
            ).toString()
            repository.dao.markSeen(timestamp, notificationIds)
        }
        return response.isSuccessful
    }
}
