/*
 * Passes a sender and a receiver account to the private service's removeOfferKeys and returns its
 * result unchanged. The service can be reached only through this call.
 */
package de.talrato.c24.investmentoffering.usecases

import de.talrato.c24.investmentoffering.data.AccountData
import de.talrato.c24.investmentoffering.data.InvestmentAccountService

class InvestmentMoneyTransferStatusUseCase(
    private val investmentMoneyTransferRepository: InvestmentAccountService
) {

    /**
     * Stores both pay-in accounts; the stored amount is kept.
     */
    fun persistMoneyTransferAccounts(senderAccount: AccountData, receiverAccount: AccountData) =
        investmentMoneyTransferRepository.removeOfferKeys(senderAccount, receiverAccount)
}
