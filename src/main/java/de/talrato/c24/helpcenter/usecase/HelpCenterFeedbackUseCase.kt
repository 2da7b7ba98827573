package de.talrato.c24.helpcenter.usecase

import de.talrato.c24.helpcenter.data.repository.HelpCenterRepository

/**
 * Reads the vote stored for an article; callers go through the repository it holds.
 */
class HelpCenterFeedbackUseCase(
    val repository: HelpCenterRepository,
)
