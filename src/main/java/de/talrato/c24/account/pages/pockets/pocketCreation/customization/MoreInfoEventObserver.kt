/*
 * Shows the more-information dialog for a one-shot DialogData event. It marks the event consumed
 * first, so the same value is shown only once. Unlike the alert observer, it does not touch the
 * keyboard.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization

import de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel.PocketCustomizationViewModel
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

class MoreInfoEventObserver(
    private val fragment: PocketCustomizationFragment,
    private val viewModel: PocketCustomizationViewModel,
) : (ConsumableValue<*>) -> Unit {
    override fun invoke(event: ConsumableValue<*>) {
        if (event.consumed) {
            return
        }
        event.consumed = true
        // Any value that is not DialogData throws ClassCastException here.
        val dialogData = event.value as DialogData
        fragment.showMoreInformationDialog(
            dialogData = dialogData,
            exploreAction = MoreInformationAction(viewModel),
        )
    }
}
