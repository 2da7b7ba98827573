/*
 * Runs the account change service onboarding step through the owner, filtering saved entries by
 * date and providing new ones, then signals completion by emitting Unit.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntityType
import kotlinx.coroutines.flow.FlowCollector

class OnboardingFlowCollector(private val owner: StartPageOnboardingUseCase) {
    suspend fun collect(action: FlowCollector<Unit>) {
        // Only goes on when shouldHideOnboarding reports true, and otherwise nothing is emitted.
        if (owner.shouldHideOnboarding().not()) {
            return
        }

        owner.fetchAndHandleOnboarding(
            type = StartPageOnboardingEntityType.AccountChangeService,
            handleSavedEntry = OnboardingEntryDateFilter(owner)::invoke,
            handleNewEntry = AccountChangeOnboardingEntryProvider(owner)::invoke
        )

        action.emit(Unit)
    }
}
