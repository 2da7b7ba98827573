/*
 * Suspends while it passes every value on the view model's events to a
 * NotificationPermissionCollector for the given host and fragment.
 */
package de.talrato.c24.commonUiCompose.base.notifications

import de.talrato.c24.commonUiCompose.base.BaseComposeFragment

class StateFlowCollector(
    val handler: PushNotificationsViewModel,
    val dataSource: PermissionHost<PushNotificationsViewModel>,
    val owner: BaseComposeFragment<PushNotificationsViewModel>,
) {
    suspend fun collectStatus() {
        handler.events.collect(NotificationPermissionCollector(dataSource, owner))
    }
}
