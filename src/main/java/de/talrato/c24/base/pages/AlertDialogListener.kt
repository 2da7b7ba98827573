/*
 * Shows a consumable DialogData value as an alert dialog at most once, passing
 * AlertDialogDismissAction as the dismiss action and NoOpAction as the second action.
 */
package de.talrato.c24.base.pages

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

class AlertDialogListener(private val fragment: BaseMainTabPage<*, *>, private val viewModel: PageViewModel) :
    (ConsumableValue<*>) -> Unit {

    override fun invoke(consumableValue: ConsumableValue<*>) {

        // Setting consumed before showing stops a redelivered value from opening the dialog again;
        // a value that is not DialogData throws at the cast.
        if (!consumableValue.consumed) {
            consumableValue.consumed = true
            val dialogData = consumableValue.value as DialogData
            fragment.showAlertDialog(dialogData, AlertDialogDismissAction(viewModel, fragment), NoOpAction)
        }
    }
}
