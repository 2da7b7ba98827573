/*
 * Answers a click on an action's info icon. For contract selection it tracks a Matomo event and
 * emits a dialog to the view model's event channel, choosing the text by whether the contract is
 * linked; any other action is only logged. Dialog strings come from the view model's application
 * resources.
 */
package de.talrato.c24.insights.pages.contracts.detail.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.insights.data.contracts.data.ContractAction
import de.c24.bankapp.R

/**
 * @param viewModel The view model that tracks the click and emits the dialog.
 * @param action The action whose info icon was clicked
 */
internal class InfoIconClickHandler(
    private val action: ContractAction,
    private val viewModel: ContractDetailsViewModel,
) {
    suspend operator fun invoke() {
        when (action) {
            ContractAction.SELECT_CONTRACTS -> {
                trackMatomoEvent(viewModel.tracker, "contractDetails", "click", "infoCheckContractOptions")
                viewModel.eventChannel.emit(
                    if (viewModel.uiState.contract?.isLinked == true) {
                        DialogData(
                            title = viewModel.app.getString(R.string.contract_link_info_dialog_title),
                            message = viewModel.app.getString(R.string.contract_link_info_dialog_text),
                            positiveButton = viewModel.app.getString(R.string.dialog_ok),
                        )
                    } else {
                        DialogData(
                            title = viewModel.app.getString(R.string.contract_soo_info_dialog_title),
                            message = viewModel.app.getString(R.string.contract_soo_info_dialog_text),
                            positiveButton = viewModel.app.getString(R.string.dialog_ok),
                        )
                    }
                )
            }
            else -> {
                // Unknown actions produce no dialog and no tracking, only a log line.
                viewModel.logInfo("ContractV2DetailViewModel onIconClicked:unknown action: ${action.name}")
            }
        }

    }
}
