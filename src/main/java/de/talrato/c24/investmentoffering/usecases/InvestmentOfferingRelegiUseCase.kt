package de.talrato.c24.investmentoffering.usecases

import de.talrato.c24.investmentoffering.data.InvestmentIdentService

class InvestmentOfferingRelegiUseCase(
    private val investmentOfferingRelegiRepository: InvestmentIdentService
) {
}
