package de.talrato.c24.insights.pages.contracts.withdraw.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton
import de.talrato.c24.insights.pages.contracts.withdraw.viewmodel.ContractWithdrawScreenUiState
import de.talrato.c24.insights.pages.contracts.withdraw.viewmodel.WithdrawListener

/**
 * Renders the sticky footer with two actions. The primary button calls
 * onWithdrawContractWithFeedbackClicked, and the text button calls
 * onWithdrawContractWithoutFeedbackClicked.
 */
@Composable
internal fun SubmitButtonContent(state: ContractWithdrawScreenUiState, viewModel: WithdrawListener) {
    // Both labels are resolved during composition because stringResource can only be called from a
    // composable.
    val primaryButtonText: String = stringResource(id = R.string.contract_withdraw_submit)
    val secondaryButtonText: String = stringResource(id = R.string.contract_withdraw_cancel)
    StickyButton(
        text = primaryButtonText,
        isLoading = state.isPrimaryButtonLoading,
        isEnabled = state.isPrimaryButtonEnabled,
        onClick = viewModel::onWithdrawContractWithFeedbackClicked,
        showTextButton = true,
        textButtonLabel = secondaryButtonText,
        textButtonIsLoading = state.isSecondaryButtonLoading,
        textButtonIsEnabled = state.isSecondaryButtonEnabled,
        textButtonOnClick = viewModel::onWithdrawContractWithoutFeedbackClicked,
    )
}
