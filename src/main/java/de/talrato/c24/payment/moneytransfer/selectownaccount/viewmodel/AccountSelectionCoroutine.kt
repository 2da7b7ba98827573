/*
 * Chooses the sender and receiver accounts for a transfer and publishes each outcome through the
 * view model's LiveData fields. Either list is loaded from the view model's repository only when
 * none was passed in. run fills both lists, then either flags that no accounts exist or picks and
 * posts one sender and one receiver.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount.viewmodel

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferReceiverAccountData
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferSenderAccountData

class AccountSelectionCoroutine(
    private val accounts: List<MoneyTransferSenderAccountData>?,
    private val viewModel: SelectOwnAccountViewModel,
    private val receiverAccounts: List<MoneyTransferReceiverAccountData>?,
    private val selectedOwnAccount: MoneyTransferSenderAccountData?,
    private val selectedReceiverAccount: MoneyTransferReceiverAccountData?
) {
    suspend fun run() {
        // A null or empty list triggers fetchPockets(false), whose result is also posted to
        // accountsLiveData; a non-empty one is used without reposting.
        val receivers = if (accounts.isNullOrEmpty()) {
            val accounts = viewModel.repository.fetchPockets(false)
            viewModel.accountsLiveData.value = ConsumableValue(accounts)
            accounts
        } else {
            accounts
        }
        val receiverAccountsList = if (receiverAccounts.isNullOrEmpty()) {
            val receiverAccounts = viewModel.repository.loadAccounts()
            viewModel.receiverAccountsLiveData.value = ConsumableValue(receiverAccounts)
            receiverAccounts
        } else {
            receiverAccounts
        }
        // An empty list on either side skips selection entirely, which also keeps the [0]
        // fallbacks below from indexing an empty list.
        if (receivers.isNullOrEmpty() || receiverAccountsList.isNullOrEmpty()) {
            viewModel.noAccountsLiveData.value = true
        } else {
            viewModel.noAccountsLiveData.value = false
            val isOwnTransfer = viewModel.isOwnAccountTransfer
            val defaultOwn = viewModel.defaultOwnAccount
            // Outside own-account transfers the order is: caller's choice, then the entry whose
            // accountNumber matches selectedAccountId, then the first entry. For example, list [A,
            // B] with id B and no choice picks B.
            val ownAccountData =
                if (isOwnTransfer) {
                    selectedOwnAccount ?: defaultOwn
                } else {
                    selectedOwnAccount
                        ?: (receivers.firstOrNull { it.accountNumber == viewModel.selectedAccountId }
                            ?: receivers[0])
                }
            viewModel.selectedOwnAccountLiveData.value = ConsumableValue(ownAccountData)
            val isOwnReceiverTransfer = viewModel.isOwnAccountTransfer
            val defaultReceiver = viewModel.defaultReceiverAccount
            // The receiver follows the same rule with the roles swapped: only own-account
            // transfers search the receiver list by selectedAccountId.
            val receiverAccountData =
                if (isOwnReceiverTransfer) {
                    selectedReceiverAccount ?: (receiverAccountsList.firstOrNull {
                        it.accountNumber == viewModel.selectedAccountId
                    } ?: receiverAccountsList[0])
                } else {
                    selectedReceiverAccount
                        ?: defaultReceiver
                }
            viewModel.selectedReceiverAccountLiveData.value = ConsumableValue(receiverAccountData)
            // True only when both chosen accounts differ from their defaults by equality.
            viewModel.accountChangedLiveData.value =
                !(receiverAccountData == defaultReceiver) && !(ownAccountData == defaultOwn)
        }
    }
}
