package de.talrato.c24.helpcenter.usecase

import de.talrato.c24.helpcenter.data.repository.HelpCenterRepository

/**
 * Observes the stored sections of a category; callers go through the repository it holds.
 */
class HelpCenterHintUseCase(
    val helpCenterRepository: HelpCenterRepository,
)
