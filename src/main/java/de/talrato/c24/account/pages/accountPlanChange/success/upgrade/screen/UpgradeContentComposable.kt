/*
 * Draws ErrorContent for the given viewModel; the changed argument is not read.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.account.pages.accountPlanChange.success.upgrade.viewModel.UpgradeSuccessActions

@Composable
private fun UpgradeContentComposable(viewModel: UpgradeSuccessActions, changed: Int) {
    ErrorContent(viewModel)
}
