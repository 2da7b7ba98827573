/*
 * Public entry point that passes the state flow, actions, modifier and progress straight to
 * UpgradeSuccessScreen; the changed and default integers are not forwarded.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.account.pages.accountPlanChange.success.upgrade.viewModel.UpgradeSuccessActions
import de.talrato.c24.account.pages.accountPlanChange.success.upgrade.viewModel.UpgradeSuccessUiState
import kotlinx.coroutines.flow.StateFlow

@Composable
fun UpgradeScreenWrapper(
    uiStateFlow: StateFlow<UpgradeSuccessUiState>,
    viewModel: UpgradeSuccessActions,
    modifier: Modifier,
    progress: Float?,
    changed: Int,
    default: Int,
) {
    UpgradeSuccessScreen(uiStateFlow, viewModel, modifier, progress)
}
