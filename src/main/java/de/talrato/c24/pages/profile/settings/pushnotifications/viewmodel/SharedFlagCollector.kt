/*
 * Flow collector that records the incoming shared-account flag on the view model and then emits
 * Unit to the wrapped collector. The flag is set before forwarding, so code triggered downstream
 * already reads the new value.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class SharedFlagCollector(
    private val delegate: FlowCollector<Unit>,
    private val viewModel: PushNotificationSettingsViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        viewModel.isSharedAccountUser = value
        delegate.emit(Unit)
    }
}
