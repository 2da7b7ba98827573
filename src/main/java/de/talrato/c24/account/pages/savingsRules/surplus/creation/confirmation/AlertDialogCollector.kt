/*
 * Shows each collected DialogData as an alert dialog on the confirmation fragment, and the data's
 * own positive callback runs as the confirm action.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation

import de.talrato.c24.base.data.DialogData

internal class AlertDialogCollector(
    private val fragment: SurplusRuleCreationConfirmationFragment,
) : suspend (DialogData) -> Unit {
    override suspend fun invoke(dialogData: DialogData) {
        fragment.showAlertDialog(dialogData = dialogData, onPositive = dialogData.positiveCtaCallback)
    }
}
