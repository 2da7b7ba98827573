package de.talrato.c24.account.pages.interestCenter.main.useCase

import de.talrato.c24.account.pages.interestCenter.data.InterestCenterRepository
import javax.inject.Inject

/**
 * Keeps the injected repository privately and declares no methods of its own.
 */
class InterestCenterDataUseCase @Inject constructor(
    private val interestCenterRepository: InterestCenterRepository
)
