/*
 * Only exposes the injected offer submission service through repository and adds no behaviour.
 */
package de.talrato.c24.investmentoffering.usecases

import de.talrato.c24.investmentoffering.data.OfferSubmissionService

class InvestmentOfferingTerminationUseCase(
    private val investmentOfferingTerminationRepository: OfferSubmissionService
) {
    val repository: OfferSubmissionService get() = investmentOfferingTerminationRepository

}
