/*
 * Sets the shared flag true so SalarySplitLazyContent draws its cancel confirmation dialog.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.creation.screen

import androidx.compose.runtime.MutableState

class ShowDialogAction(
    private val showDialogState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDialogState.value = true

    }
}
