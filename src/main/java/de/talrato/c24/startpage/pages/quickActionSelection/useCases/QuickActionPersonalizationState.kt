package de.talrato.c24.startpage.pages.quickActionSelection.useCases

import de.talrato.c24.startpage.data.personalization.StartPagePersonalizationRepository

/**
 * Exposes no members; the repository is only held as a private property.
 */
class QuickActionPersonalizationState(
    private val startPagePersonalizationRepository: StartPagePersonalizationRepository,
)
