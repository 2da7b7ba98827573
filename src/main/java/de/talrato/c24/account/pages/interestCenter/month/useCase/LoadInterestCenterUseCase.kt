package de.talrato.c24.account.pages.interestCenter.month.useCase

import de.talrato.c24.account.pages.interestCenter.data.InterestCenterRepository

/**
 * Only holds the repository publicly; the class defines no operations.
 */
class LoadInterestCenterUseCase(
    val interestCenterRepository: InterestCenterRepository
)
