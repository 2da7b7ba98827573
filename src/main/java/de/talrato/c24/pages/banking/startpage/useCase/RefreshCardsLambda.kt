/*
 * Keeps a card list fixed at construction and, on each call, asks the onboarding use case to build
 * the Google Pay item from it.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity

class RefreshCardsLambda(
    private val useCase: StartPageOnboardingUseCase,
    private val cards: List<PhysicalCardDataEntity>,
) : suspend () -> StartPageOnboardingItem? {
    override suspend fun invoke(): StartPageOnboardingItem? = useCase.buildGooglePayItem(cards)
}
