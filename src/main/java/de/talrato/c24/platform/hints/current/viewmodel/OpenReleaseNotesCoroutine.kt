/*
 * Tracks the update-information button click, then opens the release notes bottom sheet from the
 * cached notes. When no notes are cached, only the tracking happens.
 */
package de.talrato.c24.platform.hints.current.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import kotlinx.coroutines.CoroutineScope

class OpenReleaseNotesCoroutine(
    val viewModel: HintsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tracker.trackMatomoEvent(
            "tippsOverview",
            "click",
            "buttonAppUpdateInformation"
        )
        with(viewModel) {
            // isShown is set only after navigating, so the next onCreate of HintsViewModel sets
            // showNewBadge to false.
            releaseNotesRepository.cachedReleaseNotes?.let {
                navigationDelegate.navigateToReleaseNoteBottomSheet(it)
                releaseNotesRepository.isShown = true
            }
        }
    }
}
