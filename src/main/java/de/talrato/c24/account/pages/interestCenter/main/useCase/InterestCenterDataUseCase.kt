package de.talrato.c24.account.pages.interestCenter.main.useCase

import de.talrato.c24.account.pages.interestCenter.data.InterestCenterRepository
import javax.inject.Inject

/**
 * Keeps the injected repository privately; invoking it fetches the overview from the server.
 */
class InterestCenterDataUseCase @Inject constructor(
    private val interestCenterRepository: InterestCenterRepository
) {
    suspend operator fun invoke() = interestCenterRepository.fetchOverview()
}
