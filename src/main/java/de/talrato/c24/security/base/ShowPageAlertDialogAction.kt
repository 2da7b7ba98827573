/*
 * Gives the same one-shot dialog handling as ShowAlertDialogAction, but for a SecurityBasePage
 * host. It marks the value consumed, then passes its DialogData to the page's showAlertDialog.
 */
package de.talrato.c24.security.base

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

class ShowPageAlertDialogAction(private val page: SecurityBasePage<*, *>) :
    (ConsumableValue<DialogData>) -> Unit {
    override fun invoke(consumableValue: ConsumableValue<DialogData>) {
        if (consumableValue.consumed) return
        consumableValue.consumed = true
        val dialogData = consumableValue.value

        page.showAlertDialog(dialogData)
    }
}
