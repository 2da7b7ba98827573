/*
 * Collects the view model's events only while the fragment's view lifecycle is at least STARTED.
 * repeatOnLifecycle cancels the collection when the lifecycle drops below that state and starts a
 * new StateFlowCollector each time it returns.
 */
package de.talrato.c24.commonUiCompose.base.notifications

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment

class ViewLifecycleStateObserver(
    val owner: BaseComposeFragment<PushNotificationsViewModel>,
    val handler: PushNotificationsViewModel,
    val dataSource: PermissionHost<PushNotificationsViewModel>,
) {
    suspend fun observe() {
        owner.viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
        ) {
            StateFlowCollector(handler, dataSource, owner).collectStatus()
        }
    }
}
