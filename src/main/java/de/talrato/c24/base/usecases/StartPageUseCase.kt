package de.talrato.c24.base.usecases

import de.talrato.c24.base.data.banking.StartPageOnboardingRepository

/**
 * Use Case that handles start page logic
 */
class StartPageUseCase(
    private val startPageRepository: StartPageOnboardingRepository,
)
