package de.talrato.c24.startpage.pages.quickActionSelection.useCases

import de.talrato.c24.startpage.data.personalization.StartPagePersonalizationRepository

/**
 * Exposes the repository that the start page saves a reordered account list to.
 */
class QuickActionPersonalizationUseCase(
    private val startPagePersonalizationRepository: StartPagePersonalizationRepository,
) {
    val personalizationRepository: StartPagePersonalizationRepository
        get() = startPagePersonalizationRepository
}
