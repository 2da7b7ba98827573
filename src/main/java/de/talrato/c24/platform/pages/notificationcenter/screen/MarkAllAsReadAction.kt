/*
 * Invoking it calls the list view's onRetry and does nothing else.
 */
package de.talrato.c24.platform.pages.notificationcenter.screen

import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationListView

class MarkAllAsReadAction(
    private val receiver: NotificationListView
) : Function0<Unit> {

    override fun invoke() {
        receiver.onRetry()
    }

}
