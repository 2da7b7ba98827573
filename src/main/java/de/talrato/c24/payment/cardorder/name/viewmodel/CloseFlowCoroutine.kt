/*
 * Handles the close action on the card colour reorder screen. It records a click event for closing
 * through the view model's tracker, then asks the payment navigation delegate to leave the card
 * order flow, passing the Name entry point.
 */
package de.talrato.c24.payment.cardorder.name.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.entrypoints.CardOrderEntryPoint
import kotlinx.coroutines.CoroutineScope

@Suppress("ktlint:standard:function-signature", "ktlint:standard:trailing-comma-on-call-site")
internal class CloseFlowCoroutine(
    private val viewModel: CardOrderNameOnCardViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: CardOrderNameOnCardViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        trackMatomoEvent(
            tracker = viewModel.tracker,
            category = "cardReorderColour",
            action = "click",
            name = "closeCardReorderColour",
        )
        // This comes after tracking, so the close click is logged before the flow is left.
        viewModel.paymentNavigationDelegate.exitCardOrderFlow(CardOrderEntryPoint.Name)
    }
}
