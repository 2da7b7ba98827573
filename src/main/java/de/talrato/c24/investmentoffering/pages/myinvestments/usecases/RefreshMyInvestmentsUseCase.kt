/*
 * Holds the repository the view model uses to fetch and save offerings.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.usecases

import de.talrato.c24.investmentoffering.data.InvestmentOfferingRepository2

class RefreshMyInvestmentsUseCase(
    val investmentOfferingRepository: InvestmentOfferingRepository2
)
