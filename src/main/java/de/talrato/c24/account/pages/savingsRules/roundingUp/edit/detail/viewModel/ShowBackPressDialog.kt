/*
 * Builds a yes/not-now confirmation for leaving the screen and sends it on the view model's event
 * channel; choosing yes runs NavigateBackAction, which pops the back stack.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail.viewModel

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import kotlinx.coroutines.CoroutineScope

class ShowBackPressDialog(
    private val viewModel: RoundingUpRuleEditDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.run {
            val dialog = DialogData(
                title = textProvider.getString(R.string.backpress_cancel_title),
                message = textProvider.getString(R.string.backpress_cancel_message),
                positiveCtaCallback = NavigateBackAction(viewModel),
                positiveButton = textProvider.getString(R.string.yes),
                negativeButton = textProvider.getString(R.string.not_now)
            )
            // Navigation happens only through the dialog's positive callback, never directly from
            // this call.
            eventChannel.send(dialog)
        }
    }
}
