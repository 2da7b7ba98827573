/*
 * Records the close click on the card reorder address screen, then leaves the card order flow with
 * Address as the entry point. It works both as a coroutine block and as a direct suspend call.
 */
package de.talrato.c24.payment.cardorder.address.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.base.navigation.entrypoints.CardOrderEntryPoint

class ExitCardOrderFlowAction(private val viewModel: AddressViewModel) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

  suspend operator fun invoke() {
    // The event is sent before navigating away from the flow.
    viewModel.tracker.trackMatomoEvent(CARD_REORDER_ADDRESS_SCREEN, CLICK_CATEGORY, "closeCardReorderAddress")
    viewModel.paymentNavigationDelegate.exitCardOrderFlow(CardOrderEntryPoint.Address)
  }

  companion object {

    const val CARD_REORDER_ADDRESS_SCREEN = "cardReorderAddress"

    const val CLICK_CATEGORY = "click"
  }
}
