package de.talrato.c24.investmentoffering.usecases

import de.talrato.c24.investmentoffering.data.InvestmentAccountService

class InvestmentMoneyTransferCancelUseCase(
    private val investmentMoneyTransferRepository: InvestmentAccountService
) {
    val repository: InvestmentAccountService get() = investmentMoneyTransferRepository

    /**
     * The stored pay-in form data, emitted again on each change.
     */
    fun getPayInAccountDataFlow() = repository.getIdentResult()
}
