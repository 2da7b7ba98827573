/*
 * Only holds the offering repository; callers use its public property directly.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.usecases

import de.talrato.c24.investmentoffering.data.InvestmentOfferingRepository2

class CreateOfferUseCase(
    val investmentOfferingRepository: InvestmentOfferingRepository2,
)
