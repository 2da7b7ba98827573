package de.talrato.c24.helpcenter.usecase

import de.talrato.c24.helpcenter.data.repository.HelpCenterRepository

/**
 * Loads one help-center article; callers go through the repository it holds.
 */
class HelpCenterContentUseCase(
    val repository: HelpCenterRepository,
)
