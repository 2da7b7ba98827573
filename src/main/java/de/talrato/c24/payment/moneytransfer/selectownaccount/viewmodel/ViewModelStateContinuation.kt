/*
 * Holds a resumed result and a flags word for the view model. On run it re-invokes selectAccounts
 * with all four arguments null and returns whatever that call yields.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount.viewmodel

import de.talrato.c24.payment.moneytransfer.data.MoneyTransferReceiverAccountData
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferSenderAccountData
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData

class ViewModelStateContinuation(
    private val viewModel: SelectOwnAccountViewModel
) {
    var owner: SelectOwnAccountViewModel? = null
    var input: MoneyTransferData? = null
    var ownAccount: MoneyTransferSenderAccountData? = null
    var receiverAccount: MoneyTransferReceiverAccountData? = null
    var result: Any? = null
    var resultFlags = 0

    // Stores the resumed result and flags the state as resumed before re-entering the state update.
    suspend fun run(result: Any?): Any? {
        this.result = result
        // OR-ing with Integer.MIN_VALUE sets only the sign bit, leaving the other flag bits as
        // they were.
        resultFlags = resultFlags or Integer.MIN_VALUE
        return viewModel.selectAccounts(null,null,null,null)
    }
}
