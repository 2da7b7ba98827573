/*
 * Marks an onboarding card as handled once its expiry date has passed or the physical cards
 * include a giro card. In every other case it returns null instead of the card.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntity

class OnboardingCardUpdater(private val owner: StartPageOnboardingUseCase, private val physicalCards: List<PhysicalCardDataEntity>) {
    operator fun invoke(
        onboardingEntity: StartPageOnboardingEntity?,
    ): StartPageOnboardingEntity? {
        val containsGiroCard = physicalCards.any(PhysicalCardDataEntity::isGiroCard)

        // The date is parsed with the pattern yyyy-MM-dd. A missing entity or missing date leaves
        // it null, and then only the giro card check decides the outcome.
        val expiryDate = onboardingEntity?.expiryDate?.parseDateWithPattern("yyyy-MM-dd")
        return if ((expiryDate != null && owner.currentTime.after(expiryDate)) || containsGiroCard) {
            // When onboardingEntity is null, the ?. call yields null even if a giro card is
            // present.
            onboardingEntity?.copy(hasBeenHandled = true)
        } else {
            null
        }
    }
}
