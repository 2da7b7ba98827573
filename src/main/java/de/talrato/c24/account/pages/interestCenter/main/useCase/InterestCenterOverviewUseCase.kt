package de.talrato.c24.account.pages.interestCenter.main.useCase

import de.talrato.c24.account.pages.interestCenter.data.InterestCenterRepository
import javax.inject.Inject

/**
 * Only holds the injected repository and declares no methods of its own.
 */
class InterestCenterOverviewUseCase @Inject constructor(
    private val interestCenterRepository: InterestCenterRepository
)
