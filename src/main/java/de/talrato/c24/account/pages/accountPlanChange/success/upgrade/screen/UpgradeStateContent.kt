/*
 * Maps each UpgradeState to its content; only loading and success receive progress, and any other
 * state draws nothing.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.account.pages.accountPlanChange.success.upgrade.viewModel.UpgradeState
import de.talrato.c24.account.pages.accountPlanChange.success.upgrade.viewModel.UpgradeSuccessActions

@Composable
internal fun UpgradeStateContent(state: UpgradeState, progress: Float?, viewModel: UpgradeSuccessActions) {
    // Each branch is called inside AnimatedContent with the state being animated, not necessarily
    // the latest one.
    when (state) {
        UpgradeState.Loading -> LoadingContent(progress)
        UpgradeState.Error -> ErrorContent(viewModel)
        UpgradeState.Success -> SuccessContent(viewModel, progress)
        else -> Unit
    }
}
