/*
 * Triggers a contact page load for each notification whose target path has transaction as its
 * second-to-last segment and passes over all others. Settings expose a NotificationTypeFilter
 * built from an empty string.
 */
package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.base.notifications.data.NotificationDataSource
import de.talrato.c24.base.notifications.data.NotificationEntity
import de.talrato.c24.base.notifications.data.NotificationTypeFilter
import de.talrato.c24.payment.contact.message.data.ContactMessagePagination

class TransactionNotificationHandler(private val requestContactTransactionUseCase: ContactRequestUseCase) :
    NotificationDataSource {

    override suspend fun fetchNotifications(
        type: String,
        notifications: List<NotificationEntity>
    ): Result<List<NotificationEntity>> {
        // An exception from any page load stops the loop and becomes a failure result; otherwise
        // the input list is returned.
        return try {
            notifications.forEach {
                handleTransactionNotification(it)
            }
            Result.success(notifications)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private suspend fun handleTransactionNotification(
        notification: NotificationEntity
    ) {
        // The first of the last two segments of the target path names the kind of target
        val transactionFromTargetPage =
            Regex("/([^/]*?)/([^/]*?)/*$").find(notification.targetPage.orEmpty())?.groupValues?.getOrNull(1)
        if (transactionFromTargetPage == "transaction") {
            // Unlike the money-request handler, this call passes a pagination in both the fourth
            // and fifth positions.
            requestContactTransactionUseCase.loadContactPage(
                null,
                null,
                null,
                ContactMessagePagination(null, false),
                ContactMessagePagination(null, false),
                false
            )
        }

    }

    private val topic: NotificationTypeFilter = NotificationTypeFilter("")

    override val settings: NotificationTypeFilter
        get() = topic
}
