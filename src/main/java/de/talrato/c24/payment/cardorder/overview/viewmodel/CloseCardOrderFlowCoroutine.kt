/*
 * Records a tracking event for closing the card reorder, then asks the payment navigation delegate
 * to leave the card order flow, naming the overview as the exit point.
 */
package de.talrato.c24.payment.cardorder.overview.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.entrypoints.CardOrderEntryPoint

fun CardOrderOverviewViewModel.closeCardOrderFlow() {
    tracker.trackMatomoEvent("cardReorderOrder", "click", "closeCardReorderOrder")
    paymentNavigationDelegate.exitCardOrderFlow(CardOrderEntryPoint.Overview)
}
