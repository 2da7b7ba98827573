package de.talrato.c24.investmentoffering.usecases

import de.talrato.c24.investmentoffering.data.InvestmentAccountService

class PayInUseCase(
    private val payInRepository: InvestmentAccountService
) {

    /**
     * Requests the pay-in transfer from the stored form data; null when data is missing or the
     * request fails.
     */
    suspend operator fun invoke() = payInRepository.loadMyInvestments()
}
