/*
 * Closes the fragment's current alert dialog when called, and does nothing if none is set.
 */
package de.talrato.c24.pages.importbank

class AlertDialogDismisser(private val fragment: ImportBankFragment) : () -> Unit {
    override fun invoke() {
        fragment.alertDialog?.dismiss()
    }
}
