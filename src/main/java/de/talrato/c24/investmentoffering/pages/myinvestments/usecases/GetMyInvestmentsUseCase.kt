/*
 * Holds the repository whose observeOfferings stream the view model collects; no own behaviour.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.usecases

import de.talrato.c24.investmentoffering.data.InvestmentOfferingRepository2

class GetMyInvestmentsUseCase(
    val investmentOfferingRepository: InvestmentOfferingRepository2
)
