/*
 * Turns a one-shot event holding DialogData into a confirm-or-cancel alert. The event is marked
 * consumed first, so a repeated delivery of the same value shows nothing.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization

import de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel.PocketCustomizationViewModel
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

class AlertEventObserver(
    private val fragment: PocketCustomizationFragment,
    private val viewModel: PocketCustomizationViewModel,
) : (ConsumableValue<*>) -> Unit {
    override fun invoke(event: ConsumableValue<*>) {
        if (event.consumed) {
            return
        }

        event.consumed = true
        // The value must be DialogData; any other type throws ClassCastException here.
        val dialogData = event.value as DialogData
        // The keyboard manager is told the fragment is hidden before the alert is shown.
        fragment.keyboardManager.handleFragmentHidden(fragment, fragment.requireActivity())
        fragment.showAlertDialog(
            dialogData = dialogData,
            onPositive = ConfirmCustomizationAction(viewModel),
            onNegative = CancelCustomizationAction2(viewModel),
        )
    }
}
