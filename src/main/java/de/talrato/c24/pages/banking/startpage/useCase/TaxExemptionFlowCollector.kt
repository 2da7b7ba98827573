/*
 * Runs the tax exemption onboarding step, updating a saved entry or building a new item, and emits
 * Unit once that suspending work has finished, so collectors get the signal only after the item is
 * handled.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntity
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntityType
import kotlinx.coroutines.flow.FlowCollector

class TaxExemptionFlowCollector(private val useCase: StartPageOnboardingUseCase) {
    suspend fun collect(collector: FlowCollector<Unit>) {
        useCase.fetchAndHandleOnboarding(
            type = StartPageOnboardingEntityType.TaxExemption,
            handleSavedEntry = { entry: StartPageOnboardingEntity? ->
                useCase.updateTaxExemptionItem(entry)
            },
            handleNewEntry = { useCase.buildTaxExemptionItem() }
        )
        collector.emit(Unit)
    }
}
