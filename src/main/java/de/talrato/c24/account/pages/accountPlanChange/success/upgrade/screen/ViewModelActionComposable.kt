/*
 * Draws SuccessContent with viewModel and progress; a null progress is passed through unchanged
 * and changed is not read.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.account.pages.accountPlanChange.success.upgrade.viewModel.UpgradeSuccessActions

@Composable
private fun ViewModelActionComposable(
    viewModel: UpgradeSuccessActions,
    progress: Float?,
    changed: Int,
) {
    SuccessContent(viewModel, progress)
}
