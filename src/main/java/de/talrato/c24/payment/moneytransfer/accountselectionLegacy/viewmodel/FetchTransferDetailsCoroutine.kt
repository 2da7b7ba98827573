/*
 * Applies the account the user tapped, then leaves the picker. A receiver account becomes the
 * receiver side of a new MoneyTransferData. A sender account becomes the sender side, with
 * balanceInfo taken from the repository's suspending setScheduled call on its number and pocket.
 * The send label flag is set while this runs and cleared both on success and on a
 * BaseResponseException.
 */
package de.talrato.c24.payment.moneytransfer.accountselectionLegacy.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferReceiverAccountData
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferSenderAccountData
import de.talrato.c24.payment.moneytransfer.data.TransferAccount

class FetchTransferDetailsCoroutine(
    private val viewModel: AccountSelectionViewModel,
    private val item: TransferAccount,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is fetch(). */
    override suspend fun invoke(scope: CoroutineScope) {
        fetch()
    }

    /**
     * Only BaseResponseException is caught; other exceptions propagate and leave the label flag
     * set.
     */
    suspend fun fetch() {
        try {
            viewModel.sendLabelLiveData.setValueOnMainThread(true)

            val data = when (item) {
                is MoneyTransferReceiverAccountData -> MoneyTransferData(
                    receiverAccountData = item,
                )
                is MoneyTransferSenderAccountData -> MoneyTransferData(
                    senderAccountData = item,
                    balanceInfo = viewModel.moneyTransferRepository.setScheduled(
                        item.accountNumber, item.pocket
                    )
                )
            }

            // Stored before the back stack is popped, so the state is in place when this screen is
            // left. This uses setValue, which LiveData only accepts on the main thread.
            viewModel.mutableTransferState.value = data

            viewModel.sendLabelLiveData.setValueOnMainThread(false)

            NavigationUtils2.popBackStackTo(viewModel.navigationDelegate, null, false, null, null, 15)
        } catch (exception: BaseResponseException) {
            // Response errors are otherwise ignored here; only the label flag is cleared
            viewModel.sendLabelLiveData.setValueOnMainThread(false)
        }
    }
}
