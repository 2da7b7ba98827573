package de.talrato.c24.helpcenter.usecase

import de.talrato.c24.helpcenter.data.repository.HelpCenterRepository

/**
 * Observes the stored articles of a section; callers go through the repository it holds.
 */
class HelpCenterRatingUseCase(
    val helpCenterRepository: HelpCenterRepository,
)
