package de.talrato.c24.base.pages

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

/**
 * Shows the dialog of a not yet consumed value on the given [BasePageFragment].
 */
class AlertDialogShower(
    private val fragment: BasePageFragment<*, *>
) : (ConsumableValue<DialogData>) -> Unit {

    override fun invoke(dataObject: ConsumableValue<DialogData>) {
        // Marked consumed before showing, so a value delivered again never opens a second dialog.
        if (!dataObject.consumed) {
            dataObject.consumed = true
            fragment.showAlertDialog(dataObject.value)
        }
    }
}
