/*
 * Collects the view model's navigation events and hands them to a ClearOrderFlowCollector built
 * for the fragment. Because collect suspends until the flow ends or the coroutine is cancelled,
 * this runs as a long-lived coroutine.
 */
package de.talrato.c24.payment.cardorder.name

import de.talrato.c24.payment.cardorder.name.viewmodel.CardOrderNameOnCardViewModel
import kotlinx.coroutines.CoroutineScope

@Suppress("ktlint:standard:function-signature", "ktlint:standard:trailing-comma-on-call-site")
internal class ObserveEventsCoroutine(
    private val viewModel: CardOrderNameOnCardViewModel,
    private val fragment: CardOrderNameFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigationEventsFlow.collect(ClearOrderFlowCollector(fragment))
    }
}
