/*
 * Signals completion by posting a Unit payload wrapped in ConsumableValue to doneEvents; the
 * payload carries no data, only the event itself.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.lifecycle.ConsumableValue

class NotifyDoneAction(
    private val viewModel: PocketCustomizationViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.doneEvents.setValueOnMainThread(ConsumableValue(Unit))
    }
}
