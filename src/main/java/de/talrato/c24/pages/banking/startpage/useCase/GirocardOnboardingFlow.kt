/*
 * Collects start-page card lists and runs the Girocard onboarding fetch, with a saved-entry
 * handler built from the list, before emitting Unit downstream.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntityType
import kotlinx.coroutines.flow.FlowCollector

internal class GirocardOnboardingFlow(
    private val upstream: FlowCollector<Unit>,
    private val repository: StartPageOnboardingUseCase,
) : FlowCollector<List<StartPageCardData>> {

    override suspend fun emit(value: List<StartPageCardData>) {
        repository.fetchAndHandleOnboarding(
            type = StartPageOnboardingEntityType.Girocard,
            handleSavedEntry = OnboardingCardUpdater(repository, value)::invoke,
            handleNewEntry = NoOpCoroutine()::invoke,
        )

        upstream.emit(Unit)
    }
}
