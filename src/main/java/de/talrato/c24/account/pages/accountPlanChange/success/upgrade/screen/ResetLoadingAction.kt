/*
 * Clears the shared loading flag; in UpgradeScreenContent this closes the back-press dialog on
 * cancel.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.screen

import androidx.compose.runtime.MutableState

internal class ResetLoadingAction(
    private val loadingState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        loadingState.value = false
    }
}
