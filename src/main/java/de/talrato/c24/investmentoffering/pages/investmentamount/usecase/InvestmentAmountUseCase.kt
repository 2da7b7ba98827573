/*
 * Holds the repository through which submitAmountAction creates the investment application.
 */
package de.talrato.c24.investmentoffering.pages.investmentamount.usecase

import de.talrato.c24.investmentoffering.data.InvestmentOfferingRepository2

class InvestmentAmountUseCase(
    val investmentOfferingRepository: InvestmentOfferingRepository2,
)
