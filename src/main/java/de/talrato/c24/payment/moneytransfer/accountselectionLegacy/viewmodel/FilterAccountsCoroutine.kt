/*
 * Builds the list of accounts the user may pick on this screen and publishes it as adapter rows.
 * The selection type read from the view model decides the branch. For Sender, the candidates are
 * accountItems checked against the chosen receiver; for Receiver, they are pocketItems checked
 * against the chosen sender. Kept candidates are flagged isSelected when their number matches the
 * current choice, then passed to the item builder and written to mutableSubtitle. If any of the
 * three inputs a branch needs is null, nothing is published.
 */
package de.talrato.c24.payment.moneytransfer.accountselectionLegacy.viewmodel

import de.talrato.c24.base.pockets.enums.PocketType
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.payment.moneytransfer.accountselection.enums.MoneyTransferAccountSelectionType
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferReceiverAccountData
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferSenderAccountData

class FilterAccountsCoroutine(
    private val viewModel: AccountSelectionViewModel,
    private val accountItems: List<MoneyTransferSenderAccountData>?,
    private val selectedAccount: MoneyTransferSenderAccountData?,
    private val selectedPocket: MoneyTransferReceiverAccountData?,
    private val pocketItems: List<MoneyTransferReceiverAccountData>?,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is filter(). */
    override suspend fun invoke(scope: CoroutineScope) {
        filter()
    }

    /**
     * Not suspending, and it writes LiveData with setValue, so the block must run on the main
     * thread.
     */
    fun filter() {
        when (viewModel.moneyTransferAccountSelectionType) {
            MoneyTransferAccountSelectionType.Sender -> {
                // Sender rule: a foreign receiver with an account number excludes its own number
                // and every Pocket or PocketInterest account. Otherwise the receiver's number is
                // excluded, plus shared accounts when the receiver is a pocket whose type is not
                // Pocket; && binds before ||.
                if (accountItems != null && selectedAccount != null && selectedPocket != null) {
                    val filteredList = mutableListOf<MoneyTransferSenderAccountData>()

                    // When the receiver is someone else's account with a number, pockets and
                    // that account itself are not offered as senders.
                    accountItems.forEach { accountItem ->
                        if (!selectedPocket.isOwner && selectedPocket.accountNumber != null) {
                            if (accountItem.accountNumber == selectedPocket.accountNumber) {
                                return@forEach
                            }
                            if (accountItem.pocketType == PocketType.Pocket ||
                                accountItem.pocketType == PocketType.PocketInterest
                            ) {
                                return@forEach
                            }
                        } else {
                            if (accountItem.accountNumber == selectedPocket.accountNumber ||
                                !accountItem.sharedAccountOwnerName.isNullOrEmpty() &&
                                selectedPocket.isPocket &&
                                selectedPocket.pocketType != PocketType.Pocket
                            ) {
                                return@forEach
                            }
                        }

                        filteredList.add(accountItem)
                    }
                    // Check selected Account
                    filteredList.forEach {
                        // The flag is set on the shared item objects, so an isSelected value from
                        // an earlier pass is overwritten only for accounts kept this time.
                        it.isSelected = it.accountNumber == selectedAccount.accountNumber
                    }

                    viewModel.mutableSubtitle.value =
                        viewModel.moneyTransferAccountSelectionDataManagerLegacy.buildItems(filteredList)
                }
            }
            MoneyTransferAccountSelectionType.Receiver -> {
                // Receiver rule, mirrored. Example: sender 111 is a PocketInterest, and the
                // candidates are 111, 222 owned and 333 foreign non-pocket; 111 and 333 are
                // dropped, leaving 222. With a plain sender 111 that has no shared owner, only 111
                // is dropped.
                if (pocketItems != null && selectedPocket != null && selectedAccount != null) {
                    val senderAccountNumber = selectedAccount.accountNumber
                    val filteredList = mutableListOf<MoneyTransferReceiverAccountData>()

                    pocketItems.forEach { account ->
                        if (selectedAccount.pocketType == PocketType.Pocket ||
                            selectedAccount.pocketType == PocketType.PocketInterest
                        ) {
                            if (
                                account.accountNumber == senderAccountNumber ||
                                (!account.isOwner && !account.isPocket)
                            ) {
                                return@forEach
                            }
                        } else {
                            if (account.accountNumber == senderAccountNumber ||
                                !selectedAccount.sharedAccountOwnerName.isNullOrEmpty() &&
                                account.isPocket &&
                                account.pocketType != PocketType.Pocket
                            ) {
                                return@forEach
                            }
                        }
                        filteredList.add(account)
                    }

                    // Select accordingly
                    filteredList.forEach {
                        it.isSelected = it.accountNumber == selectedPocket.accountNumber
                    }

                    viewModel.mutableSubtitle.value = viewModel.moneyTransferAccountSelectionDataManagerLegacy
                        .buildItems(filteredList)
                }
            }
        }
    }
}
