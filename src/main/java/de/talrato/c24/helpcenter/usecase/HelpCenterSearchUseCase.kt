package de.talrato.c24.helpcenter.usecase

import de.talrato.c24.helpcenter.data.repository.HelpCenterRepository

/**
 * Requests the articles of a section; callers go through the repository it holds.
 */
class HelpCenterSearchUseCase(
    val helpCenterRepository: HelpCenterRepository,
)
