package de.talrato.c24.helpcenter.usecase

import de.talrato.c24.helpcenter.data.repository.HelpCenterRepository

/**
 * Sends an article vote; callers go through the repository it holds.
 */
class HelpCenterBannerUseCase(
    val repository: HelpCenterRepository,
)
