/*
 * Wraps an InvestmentAccountService and exposes it again as repository, a getter returning the
 * constructor-supplied instance.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payout.usecase

import de.talrato.c24.investmentoffering.data.InvestmentAccountService

class GetInvestmentPayOutUseCase(
    val investmentMoneyTransferRepository: InvestmentAccountService,
) {
    val repository: InvestmentAccountService get() = investmentMoneyTransferRepository
}
