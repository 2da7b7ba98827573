package de.talrato.c24.insights.pages.contracts.detail.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.insights.data.contracts.data.ContractAction

/**
 * @param viewModel The view model that handles the click.
 * @param action The action whose link-out was clicked
 */
internal class LinkOutClickHandler(
    private val action: ContractAction,
    private val viewModel: ContractDetailsViewModel,
) {
    /**
     * Only SELECT_CONTRACTS opens editing. Other actions are only logged.
     */
    suspend operator fun invoke() {
        when (action) {
            ContractAction.SELECT_CONTRACTS -> viewModel.onEditClicked()

            else -> {
                viewModel.logInfo("ContractV2DetailViewModel onLinkOutClicked: unknown action: ${action.name}")
            }
        }

    }
}
