/*
 * Reacts to each new MoneyTransferData by first applying its details to the select-own-account
 * view model on the calling thread. It then launches account selection with the data's sender and
 * receiver lists and chosen accounts, plus an optional screen-text update.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount

import androidx.lifecycle.viewModelScope
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData
import de.talrato.c24.payment.moneytransfer.selectownaccount.viewmodel.SelectOwnAccountViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

internal class ViewModelTransferDataObserver(
    private val viewModel: SelectOwnAccountViewModel,
) : Lambda<Unit>(1), (MoneyTransferData) -> Unit {

    override fun invoke(transferData: MoneyTransferData) {
        // This runs before either coroutine is launched, so the details are applied before any
        // selection work starts.
        viewModel.applyTransferDetails(transferData)
        // The four fields are read before launching, and the coroutine gets these values as they
        // were at delivery.
        val senderAccountsList = transferData.senderAccountList
        val senderAccountData = transferData.senderAccountData
        val receiverAccountsList = transferData.receiverAccountList
        val receiverAccountData = transferData.receiverAccountData
        viewModel.viewModelScope.launch {
            viewModel.selectAccounts(
                senderAccountsList = senderAccountsList,
                senderAccountData = senderAccountData,
                receiverAccountsList = receiverAccountsList,
                receiverAccountData = receiverAccountData
            )
        }
        // The flag is checked at delivery time. The text update is a separate launch from
        // selectAccounts, so neither coroutine waits for the other.
        if (viewModel.shouldUpdateScreenTexts) {
            viewModel.viewModelScope.launch {
                viewModel.updateScreenTexts()
            }
        }
    }
}
