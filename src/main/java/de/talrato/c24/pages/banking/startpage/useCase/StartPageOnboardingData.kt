/*
 * Mutable holder for the onboarding entries shown on the start page, defaulting to no entries, a
 * limit of zero and hidden.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntity

data class StartPageOnboardingData(
    var entries: List<StartPageOnboardingEntity> = emptyList(),
    var maxEntries: Int = 0,
    var showOnboarding: Boolean = false,
)
