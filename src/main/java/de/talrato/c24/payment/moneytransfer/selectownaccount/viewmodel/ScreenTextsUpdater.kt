/*
 * Fills the view model's pay-in LiveData: both titles come from the application's string
 * resources, and the subtitle is copied from the view model's payInSubtitle.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount.viewmodel

import de.c24.bankapp.R

class ScreenTextsUpdater(
    private val viewModel: SelectOwnAccountViewModel
) {
    suspend fun update() {
        val app = viewModel.getApp()
        viewModel.payInReceiverTitleLiveData.setValue(app.getString(R.string.money_transfer_select_own_account_pay_in_receiver_title))
        viewModel.payInSubtitleLiveData.setValue(viewModel.payInSubtitle)
        viewModel.payInTitleLiveData.setValue(app.getString(R.string.money_transfer_select_own_account_pay_in_title))
    }
}
