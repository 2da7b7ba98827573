package de.talrato.c24.startpage.pages.quickActionSelection.useCases

import de.talrato.c24.startpage.data.personalization.StartPagePersonalizationRepository

/**
 * Exposes the repository that the selection screen saves the reordered quick actions to.
 */
class QuickActionPersonalizationState(
    private val startPagePersonalizationRepository: StartPagePersonalizationRepository,
) {
    val personalizationRepository: StartPagePersonalizationRepository
        get() = startPagePersonalizationRepository
}
