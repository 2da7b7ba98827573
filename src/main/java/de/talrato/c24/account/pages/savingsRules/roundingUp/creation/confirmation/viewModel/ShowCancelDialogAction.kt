/*
 * Builds the back-press cancel confirmation dialog from string resources and sends it through the
 * view model's dialog channel. Confirming runs NavigateToRuleCreationAction to pop back to the
 * rule creation graph, while the negative button gets no callback here.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation.viewModel

import de.talrato.c24.base.data.DialogData
import de.c24.bankapp.R
import kotlinx.coroutines.CoroutineScope

internal class ShowCancelDialogAction(
    private val viewModel: RoundingUpConfirmationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The dialog channel has no buffer, so this suspends until a dialogFlow collector receives
        // the dialog.
        viewModel.dialogChannel.send(
            DialogData(
                title = viewModel.textProvider.getString(R.string.backpress_cancel_title),
                message = viewModel.textProvider.getString(R.string.backpress_cancel_message),
                negativeButton = viewModel.textProvider.getString(R.string.not_now),
                positiveButton = viewModel.textProvider.getString(R.string.yes),
                positiveCtaCallback = NavigateToRuleCreationAction(viewModel),
            )
        )
    }
}
