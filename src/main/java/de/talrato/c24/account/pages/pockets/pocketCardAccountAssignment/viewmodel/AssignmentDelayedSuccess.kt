package de.talrato.c24.account.pages.pockets.pocketCardAccountAssignment.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.popBackStackTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Leaves the assignment screen after [delayMillis]. With [showSuccess] the success toast is asked
 * for first, as after an assignment (see AssignPocketCardCoroutine); the toolbar's back and close
 * leave without it.
 */
class AssignmentDelayedSuccess(
    private val delayMillis: Long,
    private val showSuccess: Boolean,
    private val viewModel: PocketCardAccountAssignmentViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        if (showSuccess) {
            viewModel.showSuccess.setValueOnMainThread(ConsumableValue(Unit))
        }
        viewModel.navigationDelegate.popBackStackTo()
    }
}
