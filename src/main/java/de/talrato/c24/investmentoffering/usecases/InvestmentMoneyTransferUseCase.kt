/*
 * Offers one reset step, which calls clearPendingOffer on the injected investment account service.
 */
package de.talrato.c24.investmentoffering.usecases

import de.talrato.c24.investmentoffering.data.InvestmentAccountService

class InvestmentMoneyTransferUseCase(
    private val investmentMoneyTransferRepository: InvestmentAccountService
) {

    /**
     * Drops the stored pay-in form data.
     */
    fun resetFormData() = investmentMoneyTransferRepository.clearPendingOffer()
}
