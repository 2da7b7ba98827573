/*
 * Keeps a card list from construction and, for each onboarding entity passed in, returns the
 * onboarding use case's updated Google Pay item for those cards, or null.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntity

class RefreshCardsOnboardingLambda(
    private val useCase: StartPageOnboardingUseCase,
    private val cards: List<PhysicalCardDataEntity>,
) : suspend (StartPageOnboardingEntity) -> StartPageOnboardingItem? {
    override suspend fun invoke(entity: StartPageOnboardingEntity): StartPageOnboardingItem? =
        useCase.updateGooglePayItem(cards, entity)
}
