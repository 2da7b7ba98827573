package de.talrato.c24.investmentoffering.pages.relegisummary.usecases

import de.talrato.c24.investmentoffering.data.InvestmentIdentService

/**
 * Requests the ident state of an offer once; callers go through the service it holds.
 */
class RelegiDataUseCase(
    val repository: InvestmentIdentService,
)
