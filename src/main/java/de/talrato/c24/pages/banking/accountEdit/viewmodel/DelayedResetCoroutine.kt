/*
 * Waits 200 ms, then replaces the screen state with a new AccountEditState carrying a one-shot
 * keyboard visibility value. DelayedResetCoroutine wraps this wait and reset as a suspend lambda
 * that can be launched.
 */
package de.talrato.c24.pages.banking.accountEdit.viewmodel

import de.talrato.c24.base.data.accountEdit.AccountEditState
import de.talrato.c24.base.lifecycle.ConsumableValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

internal suspend fun AccountEditViewModel.delayedReset() {
    delay(200)
    // Replaces the whole state object rather than changing a single field.
    resultLiveData.value = AccountEditState(
        keyboardVisibility = ConsumableValue(Unit)
    )
}

/** The delayed reset as the job the ui state observer launches. */
class DelayedResetCoroutine(private val viewModel: AccountEditViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The passed scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.delayedReset()
}
