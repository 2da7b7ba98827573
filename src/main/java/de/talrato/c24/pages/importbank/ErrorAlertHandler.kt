/*
 * Casts each observed value to a consumable dialog holder and, if it is still unconsumed, opens
 * the fragment's alert dialog with a dismisser as the close action.
 */
package de.talrato.c24.pages.importbank

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

class ErrorAlertHandler(private val fragment: ImportBankFragment) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        val it = p1 as ConsumableValue<DialogData>
        // The dialog is shown only once per value
        if (!it.consumed) {
            // Marked before the dialog opens, so the same value delivered again is skipped.
            it.consumed = true
            fragment.showAlertDialog(it.value, AlertDialogDismisser(fragment), null)
        }
    }
}
