/*
 * Shows a one-shot dialog on a SecurityBasePage and attaches a SystemSecuritySettingsAction for
 * the view model. It is the page counterpart of ShowRetryAlertDialogAction.
 */
package de.talrato.c24.security.base

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

class ShowPageRetryAlertDialogAction(
    private val page: SecurityBasePage<*, *>,
    private val viewModel: BiometricViewModel2
) : (ConsumableValue<DialogData>) -> Unit {
    override fun invoke(consumableValue: ConsumableValue<DialogData>) {
        if (consumableValue.consumed) return
        consumableValue.consumed = true
        val dialogData = consumableValue.value

        page.showAlertDialog(dialogData, SystemSecuritySettingsAction(viewModel, page))
    }
}
