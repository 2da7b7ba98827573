package de.talrato.c24.account.pages.accountcardaccountassignment.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.popBackStackTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Leaves the assignment screen after [delayMillis]. With [resetSelection] the screen is first told
 * to reset its selection, as after a successful assignment; the toolbar's back and close leave
 * without it.
 */
class ResetSelectionAfterDelay(
    private val delayMillis: Long,
    private val resetSelection: Boolean,
    private val viewModel: AccountCardAssignmentViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        if (resetSelection) {
            viewModel.resetSignal.setValueOnMainThread(ConsumableValue(Unit))
        }
        viewModel.navigationDelegate.popBackStackTo()
    }
}
