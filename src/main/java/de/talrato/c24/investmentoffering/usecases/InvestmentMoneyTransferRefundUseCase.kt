/*
 * Only exposes the injected investment account service through repository and adds no logic of its
 * own.
 */
package de.talrato.c24.investmentoffering.usecases

import de.talrato.c24.investmentoffering.data.InvestmentAccountService

class InvestmentMoneyTransferRefundUseCase(
    private val investmentMoneyTransferRepository: InvestmentAccountService
) {
    val repository: InvestmentAccountService get() = investmentMoneyTransferRepository

}
