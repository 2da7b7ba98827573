/*
 * Asks the notification helper to load the icon for the given id.
 */
package de.talrato.c24.payment.contact.message.viewmodel

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.readContactChatHistory(
    viewModel: ContactMessageViewModel,
    newId: String,
) {
    viewModel.notificationHelper.loadIcon(newId)
}
