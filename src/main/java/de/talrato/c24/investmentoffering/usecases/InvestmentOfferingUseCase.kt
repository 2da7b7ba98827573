/*
 * Only exposes the injected offering repository through repository and has no other logic.
 */
package de.talrato.c24.investmentoffering.usecases

import de.talrato.c24.investmentoffering.data.InvestmentOfferingRepository2

class InvestmentOfferingUseCase(
    private val investmentOfferingRepository: InvestmentOfferingRepository2
) {
    val repository: InvestmentOfferingRepository2 get() = investmentOfferingRepository

}
