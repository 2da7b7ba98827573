package de.talrato.c24.account.pages.interestCenter.month.useCase

import de.talrato.c24.account.pages.interestCenter.data.InterestCenterRepository

/**
 * Holds the repository publicly; loadData fetches a month from the server.
 */
class UpdateInterestCenterUseCase(
    val interestCenterRepository: InterestCenterRepository
) {
    suspend fun loadData(year: String, month: String) = interestCenterRepository.fetchMonth(year, month)
}
