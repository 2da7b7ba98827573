/*
 * Handles clicks on the sender and receiver account rows by asking the view model to show an
 * account-selection bottom sheet. The side is fixed by the type given at construction. The sender
 * path records a tracking event before it launches the sheet; the receiver path launches the sheet
 * without tracking.
 */
package de.talrato.c24.payment.pocketmoneytransfer.accountselection

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.payment.moneytransfer.accountselection.enums.MoneyTransferAccountSelectionType
import de.talrato.c24.payment.pocketmoneytransfer.accountselection.viewmodel.PocketMoneyTransferAccountSelectionViewModel
import de.talrato.c24.payment.pocketmoneytransfer.accountselection.viewmodel.ShowAccountSelectionBottomSheetAction

/**
 * The type is set once by the binder that creates the listener, so one instance always opens the
 * same side.
 */
class AccountSelectionClickListener(
    private val viewModel: PocketMoneyTransferAccountSelectionViewModel,
    private val type: Int
) : View.OnClickListener {

    // 0 opens the sender selection, any other value the receiver selection
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // Tracking runs only on the sender branch, and it runs before the bottom sheet job
                // is launched.
                viewModel.tracker.trackMatomoEvent(
                    category = "createPocketPayInSender",
                    action = "click",
                    name = "selectCreatePocketPayInSender"
                )
                with(viewModel) {
                    // Because launchSingleJob is called inside with(viewModel), the view model is
                    // an implicit receiver when the call is resolved. The action gets the view
                    // model, the side and null as its third argument.
                    viewModel.viewModelScope.launchSingleJob(
                        block = ShowAccountSelectionBottomSheetAction(
                            viewModel,
                            MoneyTransferAccountSelectionType.Sender,
                            null
                        )
                    )
                }
            }

            else -> with(viewModel) {
                // The receiver branch builds the same action and differs only in the selection
                // type.
                viewModel.viewModelScope.launchSingleJob(
                    block = ShowAccountSelectionBottomSheetAction(
                        viewModel,
                        MoneyTransferAccountSelectionType.Receiver,
                        null
                    )
                )
            }
        }
    }
}
