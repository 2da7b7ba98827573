/*
 * Callback that has the view model's intentUtil open from the fragment's activity; requireActivity
 * throws if the fragment is detached.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications

import de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel.PushNotificationSettingsViewModel

class RequestPermissionAction(
    private val viewModel: PushNotificationSettingsViewModel,
    private val fragment: PushNotificationsFragment
) : Function0<Unit> {
    override fun invoke() {
        viewModel.intentUtil.open(fragment.requireActivity())
    }
}
