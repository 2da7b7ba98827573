package de.talrato.c24.account.pages.interestCenter.main.useCase

import de.talrato.c24.account.pages.interestCenter.data.InterestCenterRepository
import javax.inject.Inject

/**
 * Holds the injected repository; invoking it gives the stored overview as a flow.
 */
class InterestCenterOverviewUseCase @Inject constructor(
    private val interestCenterRepository: InterestCenterRepository
) {
    operator fun invoke() = interestCenterRepository.observeOverview()
}
