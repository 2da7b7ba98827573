package de.talrato.c24.account.pages.accountOverview.viewmodel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.base.data.accountEdit.AccountEditState
import de.talrato.c24.base.lifecycle.ConsumableValue
import kotlinx.coroutines.delay

internal class AccountEditResetLambda(private val viewModel: AccountOverviewViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Called from launch blocks with the continuation slot still filled in; it is not used.
     */
    constructor(viewModel: AccountOverviewViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?) : this(viewModel)

    suspend operator fun invoke() {
        // Waits 200 ms before posting; if cancelled during the wait, nothing is posted.
        delay(LOADING_SWITCH_DELAY)
        // Only the reset event is set; all other fields keep their defaults.
        viewModel.mutableSnackbars.value = ConsumableValue(AccountEditState(keyboardVisibility = ConsumableValue(Unit)))
    }

    internal companion object {
        private const val LOADING_SWITCH_DELAY = 200L
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
