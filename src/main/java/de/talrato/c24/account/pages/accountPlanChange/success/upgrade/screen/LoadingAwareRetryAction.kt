/*
 * Holds the UpgradeState seen when it was built, so a fresh instance is needed whenever the state
 * changes for the branch to stay current.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.screen

import androidx.compose.runtime.MutableState
import de.talrato.c24.account.pages.accountPlanChange.success.upgrade.viewModel.UpgradeState
import de.talrato.c24.account.pages.accountPlanChange.success.upgrade.viewModel.UpgradeSuccessActions

// Back press: while loading, ask for confirmation first; otherwise finish right away.
internal class LoadingAwareRetryAction(
    private val planState: UpgradeState,
    private val loadingState: MutableState<Boolean>,
    private val viewModel: UpgradeSuccessActions,
) : () -> Unit {
    override fun invoke() {
        if (planState == UpgradeState.Loading) {
            // Only raises the shared flag; UpgradeScreenContent reacts by showing
            // BackPressCancelDialog.
            loadingState.value = true
        } else {
            viewModel.onDoneClicked()
        }
    }
}
