/*
 * Handles the reason screen's back button by recording a tracking event and then popping the
 * navigation back stack, using the tracker and navigator held by the given CardReasonViewModel.
 */
package de.talrato.c24.payment.cardorder.reason.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

class BackButtonAction(
    private val viewModel: CardReasonViewModel
) {
    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: CardReasonViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    suspend operator fun invoke() {
        viewModel.tracker.trackMatomoEvent(
            "cardReorderReason",
            "click",
            "buttonBack"
        )
        // No destination is passed here, so the navigator decides where the pop stops.
        viewModel.navigationDelegate.popBackStackTo()
    }
}
