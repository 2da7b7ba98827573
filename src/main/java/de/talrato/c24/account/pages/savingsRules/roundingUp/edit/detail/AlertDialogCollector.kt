/*
 * Forwards each dialog to the fragment's alert display, using the dialog's own positive-button
 * callback as the confirm action.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail

import de.talrato.c24.base.data.DialogData

internal class AlertDialogCollector(
    private val fragment: RoundingUpRuleEditDetailFragment
) {
    suspend operator fun invoke(dialog: DialogData) {
        fragment.showAlertDialog(dialog, dialog.positiveCtaCallback)
    }
}
