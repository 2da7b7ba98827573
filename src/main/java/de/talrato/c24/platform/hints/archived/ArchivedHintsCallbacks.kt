/*
 * Routes hint events from the archived hints list to the fragment's view model. Shown hints are
 * marked and tracked, action clicks open the hint's link, and dismissals do nothing.
 */
package de.talrato.c24.platform.hints.archived

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.platform.delegates.hints.HintCallback

/**
 * Forwards the hint list interactions to the fragment's view model.
 */
class ArchivedHintsCallbacks(private val fragment: ArchivedHintsFragment) : HintCallback {
    override fun onHintShown(hintId: Long, hintTitle: String?) {
        with(fragment.viewModelDelegate) {
            hintsRepository.setHintShown(hintId)
            // A null title skips only the tracking event. The hint is still marked as shown above.
            hintTitle?.let { tracker.trackMatomoEvent("tippsArchived", "seen", it) }
        }
    }

    override fun onHintActionClicked(deepLink: String, internalTitle: String?, title: String?) {
        fragment.viewModelDelegate.openHintLink(deepLink, internalTitle, title)
    }

    override fun onHintDismissed(hintId: Long, hintTitle: String?) {
    }
}
