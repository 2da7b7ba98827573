/*
 * Shows the reset dialog once. It passes OpenSecuritySettingsAction as the second argument to
 * showAlertDialog, and that action opens system security settings.
 */
package de.talrato.c24.security.base

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

class ShowRetryAlertDialogAction(
    private val fragment: BiometricFragment<*>,
    private val viewModel: BiometricViewModel2
) : (ConsumableValue<DialogData>) -> Unit {
    override fun invoke(consumableValue: ConsumableValue<DialogData>) {
        if (consumableValue.consumed) return
        consumableValue.consumed = true

        fragment.showAlertDialog(consumableValue.value, OpenSecuritySettingsAction(viewModel, fragment))
    }
}
