/*
 * Builds the cancel-confirmation dialog for the system back press and sets PopBackAction as its
 * confirm action.
 */
package de.talrato.c24.account.pages.cashback.activation.consent

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData

internal class BackPressDialogAction(
    private val fragment: CashbackConsentFragment
) : () -> Unit {
    override fun invoke() {
        val backPressDialogData = DialogData(
            title = fragment.getString(R.string.backpress_cancel_title),
            message = fragment.getString(R.string.backpress_cancel_message),
            positiveButton = fragment.getString(R.string.yes),
            negativeButton = fragment.getString(R.string.not_now)
        )
        // Confirming pops to the previous entry, or runs NavigateBackAction if that pop cannot
        // happen.
        fragment.openBackPressDialog(backPressDialogData, PopBackAction(fragment))
    }
}
