package de.talrato.c24.helpcenter.usecase

import de.talrato.c24.helpcenter.data.repository.HelpCenterRepository

/**
 * Searches the help-center articles; callers go through the repository it holds.
 */
class HelpCenterArticleUseCase(
    val helpCenterRepository: HelpCenterRepository,
)
