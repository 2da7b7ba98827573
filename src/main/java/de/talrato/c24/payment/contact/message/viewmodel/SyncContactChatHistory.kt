/*
 * Reloads the notification badge, passing the phone number itself as the target id.
 */
package de.talrato.c24.payment.contact.message.viewmodel

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.syncContactChatHistory(
    viewModel: ContactMessageViewModel,
    phoneNumber: String,
) {
    // Refresh badge
    viewModel.notificationHelper.loadBadge(targetId = phoneNumber)
}
