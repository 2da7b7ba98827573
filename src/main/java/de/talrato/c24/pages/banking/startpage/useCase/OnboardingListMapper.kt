/*
 * Maps each list of onboarding entities to the owner's current shouldHideOnboarding result.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntity

class OnboardingListMapper(
    private val owner: StartPageOnboardingUseCase
) {
    operator fun invoke(
        entities: List<StartPageOnboardingEntity>
    ) = owner.shouldHideOnboarding()

}
