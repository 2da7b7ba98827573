/*
 * Hooks the view model's observeExemptionOrder callback onto the repository's exemption-order
 * stream through mediatorState, then calls saveExemptionOrder on the same repository.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource

public class ExemptionOrderLoader internal constructor(private val viewModel: PocketSettingsViewModel) {
    public suspend operator fun invoke() {
        viewModel.mediatorState.observeWithSource(
            viewModel.exemptionOrderRepository.observeExemptionOrder(),
            viewModel::observeExemptionOrder,
        )
        viewModel.exemptionOrderRepository.saveExemptionOrder()
    }
}
