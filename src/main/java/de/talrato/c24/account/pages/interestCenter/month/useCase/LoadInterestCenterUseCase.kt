package de.talrato.c24.account.pages.interestCenter.month.useCase

import de.talrato.c24.account.pages.interestCenter.data.InterestCenterRepository

/**
 * Holds the repository publicly; getData observes the stored month.
 */
class LoadInterestCenterUseCase(
    val interestCenterRepository: InterestCenterRepository
) {
    fun getData(year: String, month: String) = interestCenterRepository.observeMonth(year, month)
}
