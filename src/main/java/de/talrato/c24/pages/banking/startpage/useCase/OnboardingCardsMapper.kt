/*
 * Maps each list of physical cards to the current shouldHideOnboarding result of the injected use
 * case.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity

class OnboardingCardsMapper(
    private val shouldHideOnboardingUseCase: StartPageOnboardingUseCase
) {
    operator fun invoke(
        cards: List<PhysicalCardDataEntity>
    ) = shouldHideOnboardingUseCase.shouldHideOnboarding()
}
