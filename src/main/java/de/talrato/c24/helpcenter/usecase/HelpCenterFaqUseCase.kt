package de.talrato.c24.helpcenter.usecase

import de.talrato.c24.helpcenter.data.repository.HelpCenterRepository

/**
 * Requests the sections of a category; callers go through the repository it holds.
 */
class HelpCenterFaqUseCase(
    val helpCenterRepository: HelpCenterRepository,
)
