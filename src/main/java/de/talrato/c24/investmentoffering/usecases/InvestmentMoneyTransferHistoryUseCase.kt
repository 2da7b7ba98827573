/*
 * Gives access to the investment account service and passes a sender and a receiver account to its
 * updateOfferKeys.
 */
package de.talrato.c24.investmentoffering.usecases

import de.talrato.c24.investmentoffering.data.AccountData
import de.talrato.c24.investmentoffering.data.InvestmentAccountService

class InvestmentMoneyTransferHistoryUseCase(
    private val investmentMoneyTransferRepository: InvestmentAccountService
) {
    /**
     * Each read returns the same injected service.
     */
    val repository: InvestmentAccountService get() = investmentMoneyTransferRepository

    /**
     * Stores both pay-out accounts; the stored amount is kept.
     */
    fun persistFlow(senderAccount: AccountData, selectedReceiver: AccountData) =
        repository.updateOfferKeys(senderAccount, selectedReceiver)
}
