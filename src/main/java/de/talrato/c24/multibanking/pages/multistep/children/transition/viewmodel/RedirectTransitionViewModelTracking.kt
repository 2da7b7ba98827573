/*
 * Sends analytics for the redirect transition screen through the view model's tracker: a screen
 * view for the redirect animation and a click event for the info call-to-action button.
 */
package de.talrato.c24.multibanking.pages.multistep.children.transition.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackScreenView

fun RedirectTransitionViewModel.trackShowAnimation() {
    tracker.trackScreenView(
            screen = "bankImportRedirectAnimation"
    )
}

fun RedirectTransitionViewModel.trackNextButtonClicked() {
    tracker.trackMatomoEvent(
            category = "bankImportRedirectInfo",
            action = "click",
            name = "ctaBankImportRedirectInfo"
    )
}
