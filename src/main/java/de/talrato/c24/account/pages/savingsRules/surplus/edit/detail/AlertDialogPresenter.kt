/*
 * Shows each DialogData as an alert dialog in the fragment, passing the dialog's own positive
 * callback as the confirm action.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail

import de.talrato.c24.base.data.DialogData

class AlertDialogPresenter(
    val fragment: SurplusRuleEditDetailFragment
) : suspend (DialogData) -> Unit {
    override suspend fun invoke(dialogData: DialogData) {
        fragment.showAlertDialog(dialogData, dialogData.positiveCtaCallback)
    }
}
