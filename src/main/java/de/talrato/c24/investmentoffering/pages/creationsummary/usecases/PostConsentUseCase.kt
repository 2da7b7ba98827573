/*
 * Carries the offering repository as a public property and adds no behavior of its own.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.usecases

import de.talrato.c24.investmentoffering.data.InvestmentOfferingRepository2

class PostConsentUseCase(
    val investmentOfferingRepository: InvestmentOfferingRepository2,
)
