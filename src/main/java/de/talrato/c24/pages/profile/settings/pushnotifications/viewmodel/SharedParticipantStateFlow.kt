package de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows whether the user takes part in a shared account or pocket: each value is stored on the
 * view model (see [SharedFlagCollector]) and passed on as Unit.
 */
internal class SharedParticipantStateFlow(
    private val upstream: Flow<Boolean>,
    private val viewModel: PushNotificationSettingsViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(SharedFlagCollector(collector, viewModel))
    }
}
