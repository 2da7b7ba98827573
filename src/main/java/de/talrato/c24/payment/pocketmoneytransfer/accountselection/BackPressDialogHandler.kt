/*
 * Shows the back-press cancel dialog when it is given a back-press event that has not been
 * consumed yet. The dialog texts come from the fragment's string resources. The confirming
 * callback is NavigateToPocketTransferAction, which pops the back stack to the pocket money
 * transfer graph.
 */
package de.talrato.c24.payment.pocketmoneytransfer.accountselection

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.pocketmoneytransfer.accountselection.viewmodel.PocketMoneyTransferAccountSelectionViewModel

class BackPressDialogHandler(
    private val fragment: PocketMoneyTransferAccountFragment,
    private val viewModel: PocketMoneyTransferAccountSelectionViewModel
) : Function1<ConsumableValue<Unit>, Unit> {
    override fun invoke(showBackPress: ConsumableValue<Unit>) {
        // The value is marked consumed before the dialog opens, so a second delivery of the same
        // value does not open a second dialog.
        if (!showBackPress.consumed) {
            showBackPress.consumed = true

            val title = fragment.getString(R.string.backpress_cancel_title)
            val message = fragment.getString(R.string.backpress_cancel_message)
            val negativeText = fragment.getString(R.string.not_now)
            val positiveText = fragment.getString(R.string.yes)
            val dialogData = DialogData(
                title = title,
                message = message,
                positiveButton = positiveText,
                negativeButton = negativeText
            )
            // A new callback is built for each dialog, and it holds the view model, so navigation
            // goes through that view model's navigation delegate.
            fragment.openBackPressDialog(dialogData, backPressCallback = NavigateToPocketTransferAction(viewModel))
        }
    }
}
