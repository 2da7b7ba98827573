/*
 * Exposes the ident service it is given as a public repository property and adds no behaviour of
 * its own.
 */
package de.talrato.c24.investmentoffering.pages.videoident.usecases

import de.talrato.c24.investmentoffering.data.InvestmentIdentService

class VideoIdentRepositoryWrapper(
    investmentOfferingRelegiRepository: InvestmentIdentService,
) {
    val repository = investmentOfferingRelegiRepository
}
