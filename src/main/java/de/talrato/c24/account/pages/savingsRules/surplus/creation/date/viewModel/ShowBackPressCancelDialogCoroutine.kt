/*
 * Builds the cancel confirmation dialog from string resources and hands it to the screen.
 * Confirming runs the pop back to the creation graph, and the negative button has no callback
 * here.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.date.viewModel

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData

internal suspend fun SurplusRuleCreationDateViewModel.showBackPressCancelDialog() {
    val data =
        DialogData(
            title = textProvider.getString(R.string.backpress_cancel_title),
            message = textProvider.getString(R.string.backpress_cancel_message),
            positiveButton = textProvider.getString(R.string.yes),
            negativeButton = textProvider.getString(R.string.not_now),
            positiveCtaCallback = NavigateToSurplusRuleCreationGraphAction(this)
        )
    // The dialog channel is unbuffered, so this suspends until a collector of dialogEvents takes
    // the dialog.
    dialogChannel.send(data)
}
