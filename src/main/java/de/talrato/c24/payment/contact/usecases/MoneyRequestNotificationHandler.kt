/*
 * Handles money-request notifications one at a time. The type of each notification decides what
 * happens: the local contact transaction named by the last segment of its target path is removed
 * or given a new status, or a contact page load is triggered. The first exception stops the loop
 * and is returned as a failure, so notifications before it stay applied. Settings expose a filter
 * on the money-request topic.
 */
package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus
import de.talrato.c24.base.notifications.data.NotificationDataSource
import de.talrato.c24.base.notifications.data.NotificationEntity
import de.talrato.c24.base.notifications.data.NotificationTypeFilter
import de.talrato.c24.payment.contact.list.data.ContactListRepository
import de.talrato.c24.payment.contact.message.data.ContactMessagePagination

class MoneyRequestNotificationHandler(private val requestContactTransactionUseCase: ContactRequestUseCase,
                                      private val contactTransactionRepository: ContactListRepository
) : NotificationDataSource {

    override suspend fun fetchNotifications(
        type: String,
        notifications: List<NotificationEntity>
    ): Result<List<NotificationEntity>> {

        return try {
            notifications.forEach {
                handleNotification(it)
            }
            // On success the input list is returned unchanged.
            Result.success(notifications)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private suspend fun handleNotification(notification: NotificationEntity) {
        // The UUID is the second segment of the target path
        val uuidFromTargetPage =
            Regex("/[^/]*?/([^/]*?)/*$").find(notification.targetPage.orEmpty())?.groupValues?.getOrNull(1)

        when (notification.type) {
            "delete-money-request" -> {
                // A null, empty or blank UUID fails here just as it does in updateRequestStatus.
                if (uuidFromTargetPage.isNullOrBlank()) throw IllegalArgumentException("UUID in target-path was empty")
                contactTransactionRepository.removeContacts(listOf(uuidFromTargetPage))
            }

            "cancel-money-request" -> updateRequestStatus(
                uuid = uuidFromTargetPage,
                status = ContactMoneyRequestStatus.Cancelled
            )

            "expired-money-request" -> updateRequestStatus(
                uuid = uuidFromTargetPage,
                status = ContactMoneyRequestStatus.Expired
            )

            "decline-money-request" -> updateRequestStatus(
                uuid = uuidFromTargetPage,
                status = ContactMoneyRequestStatus.Declined
            )

            else -> {
                // Any other type reloads the contact page without reading the UUID, so a missing
                // UUID does not fail here.
                requestContactTransactionUseCase.loadContactPage(
                    null,
                    null,
                    null,
                    null,
                    ContactMessagePagination(null, false),
                    false
                )
            }
        }

    }

    private suspend fun updateRequestStatus(
        uuid: String?,
        status: ContactMoneyRequestStatus
    ) {
        // The thrown exception reaches fetchNotifications, which turns it into a failure result.
        if (uuid.isNullOrBlank()) throw IllegalArgumentException("UUID in target-path was empty")
        contactTransactionRepository.updateContactStatus(uuid, status)
    }

    private val topic: NotificationTypeFilter = NotificationTypeFilter("money-request")

    override val settings: NotificationTypeFilter
        get() = topic
}
