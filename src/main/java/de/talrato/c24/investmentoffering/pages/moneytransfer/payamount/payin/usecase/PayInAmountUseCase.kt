/*
 * Holds an InvestmentAccountService and exposes it as-is through the repository getter; the class
 * has no behaviour beyond that access.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payin.usecase

import de.talrato.c24.investmentoffering.data.InvestmentAccountService

class PayInAmountUseCase(
    private val investmentMoneyTransferRepository: InvestmentAccountService
) {
    val repository: InvestmentAccountService get() = investmentMoneyTransferRepository
}
