/*
 * Records a back-button tracking event, then pops the back stack through the view model's
 * navigation delegate.
 */
package de.talrato.c24.payment.cardorder.overview.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.popBackStackTo

fun CardOrderOverviewViewModel.navigateBack() {
    tracker.trackMatomoEvent("cardReorderOrder", "click", "buttonBack")
    navigationDelegate.popBackStackTo()
}
