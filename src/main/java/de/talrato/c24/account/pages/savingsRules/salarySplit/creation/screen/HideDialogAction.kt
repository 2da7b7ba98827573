/*
 * Sets the shared dialog flag to false, so SalarySplitLazyContent stops drawing the dialog.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.creation.screen

import androidx.compose.runtime.MutableState

class HideDialogAction(
    private val showDialogState: MutableState<Boolean>,
) : () -> Unit
{
    override fun invoke() {
        showDialogState.value = false
    }
}
