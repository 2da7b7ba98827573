package de.talrato.c24.pages.banking.startpage.useCase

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

        // The same list is passed to both fetch and entryBuilder. An exception here propagates and
        // skips the Unit below.
        onboardingHelper.fetchAndHandleOnboarding(
            onboardingEntityType = onboardingEntityType,
            fetch = {
                onboardingHelper.getGooglePayOnboardingEntry(
                    value = value,
                )
            },
            entryBuilder = { responseStatus, customResponse ->
                onboardingHelper.buildGooglePayOnboardingEntry(
                    responseStatus = responseStatus,
                    customResponse = customResponse,
                    value = value,
                )
            },
        )

        // Signals upstream only after the GooglePay onboarding step has completed for this list.
        upstream.emit(Unit)
    }
}
