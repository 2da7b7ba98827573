/*
 * Holds the repository whose clearSearch the view model calls; no behaviour of its own.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.usecases

import de.talrato.c24.investmentoffering.data.InvestmentOfferingRepository2

class CheckIfUserHasInvestmentsUseCase(
    val investmentOfferingRepository: InvestmentOfferingRepository2
)
