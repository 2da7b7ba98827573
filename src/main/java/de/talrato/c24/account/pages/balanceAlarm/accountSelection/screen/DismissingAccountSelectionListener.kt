/*
 * Decorates an AccountSelectionListener. Account selection and back presses pass straight through.
 * onContinue first sets the shared boolean state to true and then forwards.
 */
package de.talrato.c24.account.pages.balanceAlarm.accountSelection.screen

import androidx.compose.runtime.MutableState
import de.talrato.c24.commonUiCompose.generic.accountSelection.AccountSelectionListener

internal class DismissingAccountSelectionListener(
    private val listener: AccountSelectionListener,
    private val state: MutableState<Boolean>,
) : AccountSelectionListener {

    override fun onAccountSelected(accountNumber: String) {
        listener.onAccountSelected(accountNumber)
    }

    override fun onBackPressed() {
        listener.onBackPressed()
    }

    override fun onContinue() {
        // The state is set before forwarding, so it is already true when the wrapped listener
        // runs.
        state.value = true
        listener.onContinue()
    }
}
