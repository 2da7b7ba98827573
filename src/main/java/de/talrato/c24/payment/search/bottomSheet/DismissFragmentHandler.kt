/*
 * Dismisses the filter bottom sheet once for each event. The handled flag is set before dismiss
 * runs, so a repeated delivery cannot dismiss it again.
 */
package de.talrato.c24.payment.search.bottomSheet

import de.talrato.c24.base.lifecycle.ConsumableValue

internal class DismissFragmentHandler(
    private val fragment: TransactionFilterBottomSheetFragment
) : (ConsumableValue<Unit>) -> Unit {
    override fun invoke(event: ConsumableValue<Unit>) {
        if (!event.hasBeenHandled) {
            event.hasBeenHandled = true
            fragment.dismiss()
        }
    }
}
