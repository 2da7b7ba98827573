/*
 * Shows a dialog from the view model only once. The consumed flag is set before the dialog is
 * shown, so a value replayed to a new observer is ignored.
 */
package de.talrato.c24.security.base

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

class ShowAlertDialogAction(
    private val fragment: BiometricFragment<*>
) : (ConsumableValue<DialogData>) -> Unit {
    override fun invoke(consumableValue: ConsumableValue<DialogData>) {
        if (consumableValue.consumed) return
        consumableValue.consumed = true

        fragment.showAlertDialog(consumableValue.value)
    }
}
