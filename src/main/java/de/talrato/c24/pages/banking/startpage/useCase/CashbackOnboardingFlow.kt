/*
 * Collects cashback overview data, runs the start-page onboarding fetch for the Cashback type with
 * saved-entry and new-entry handlers built from that data, then emits Unit downstream.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.account.pages.cashback.overview.data.CashbackOverviewData
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntityType
import kotlinx.coroutines.flow.FlowCollector

internal class CashbackOnboardingFlow(
    private val upstream: FlowCollector<Unit>,
    private val repository: StartPageOnboardingUseCase,
) : FlowCollector<CashbackOverviewData> {

    override suspend fun emit(value: CashbackOverviewData) {
        repository.fetchAndHandleOnboarding(
            type = StartPageOnboardingEntityType.Cashback,
            handleSavedEntry = OnboardingDateFilter(repository, value)::invoke,
            handleNewEntry = CashbackOnboardingCoroutine(repository, value)::invoke,
        )

        // Reached only after fetchAndHandleOnboarding returns; if it throws, nothing is emitted.
        upstream.emit(Unit)
    }
}
