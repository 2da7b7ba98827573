/*
 * Opens the archived hints screen when invoked in a coroutine scope, then tracks a click under the
 * event name tippsArchived.
 */
package de.talrato.c24.platform.hints.current.viewmodel

import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.trackTipsClick
import kotlinx.coroutines.CoroutineScope

class OpenArchivedHintsCoroutine(
    val viewModel: HintsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Navigation comes first, so if it throws, the click is not tracked.
        viewModel.navigationDelegate.navigateToArchivedHints()
        viewModel.trackTipsClick(
            trackingEventAction = "click",
            trackingEventName = TRACKING_EVENT_NAME_ARCHIVED
        )
    }

    companion object {
        private const val TRACKING_EVENT_NAME_ARCHIVED = "tippsArchived"
    }
}
