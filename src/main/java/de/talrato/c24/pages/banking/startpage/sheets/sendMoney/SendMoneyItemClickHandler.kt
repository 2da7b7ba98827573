/*
 * Sends each tapped send-money list item to the fragment's view model as a job launched in
 * viewModelScope.
 */
package de.talrato.c24.pages.banking.startpage.sheets.sendMoney

import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.delegates.action.DelegateAction
import de.talrato.c24.pages.banking.startpage.sheets.sendMoney.adapter.SendMoneyActions
import de.talrato.c24.pages.banking.startpage.sheets.sendMoney.data.SendMoneyItem
import de.talrato.c24.pages.banking.startpage.sheets.sendMoney.viewModel.SendMoneyActionClickJob

class SendMoneyItemClickHandler(
    private val sendMoneyFragment: SendMoneyBottomSheetFragment
) : SendMoneyActions {

    override fun onAction(action: DelegateAction) {
        // A ClassCastException is thrown for any action that is not a SendMoneyItem.
        val item = action as SendMoneyItem
        with(sendMoneyFragment.viewModel) {
            // The job is launched through launchSingleJob in viewModelScope, so it is cancelled
            // when the view model is cleared. SendMoneyActionClickJob is built and then invoked at
            // once.
            launchSingleJob(viewModelScope) {
                SendMoneyActionClickJob(
                    action = item,
                    viewModel = this@with,
                )()
            }
        }
    }
}
