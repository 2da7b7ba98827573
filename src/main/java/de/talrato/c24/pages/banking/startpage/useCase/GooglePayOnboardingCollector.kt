package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntityType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that handles the GooglePay onboarding step for each received list.
 *
 * @property upstream Receives `Unit` after each handled list.
 * @property onboardingHelper Handles the onboarding step.
 */
class GooglePayOnboardingCollector(
    private val upstream: FlowCollector<Unit>,
    private val onboardingHelper: StartPageOnboardingUseCase,
) : FlowCollector<List<*>> {
    /**
     * Each received list is handled on its own; nothing is kept between calls.
     */
    override suspend fun emit(value: List<*>) {
        val onboardingEntityType = StartPageOnboardingEntityType.GooglePay

        // The same cards are passed to both the saved-entry update and the new-entry builder, as in
        // the use case's own card collection. An exception here propagates and skips the Unit
        // below.
        val cards = value.filterIsInstance<PhysicalCardDataEntity>()
        onboardingHelper.fetchAndHandleOnboarding(
            type = onboardingEntityType,
            handleSavedEntry = { savedEntry ->
                onboardingHelper.updateGooglePayItem(cards, savedEntry)
            },
            handleNewEntry = {
                onboardingHelper.buildGooglePayItem(cards)
            },
        )

        // Signals upstream only after the GooglePay onboarding step has completed for this list.
        upstream.emit(Unit)
    }
}
