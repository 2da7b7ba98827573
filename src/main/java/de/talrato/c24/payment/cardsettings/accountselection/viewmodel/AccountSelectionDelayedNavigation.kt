package de.talrato.c24.payment.cardsettings.accountselection.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.popBackStackTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Leaves the account selection after [delayMillis]. With [notifyAssignment] the assignment event is
 * sent first, as after a successful assignment; the toolbar's close passes 0 and false and just
 * leaves the screen.
 */
class AccountSelectionDelayedNavigation(
    private val delayMillis: Long,
    private val notifyAssignment: Boolean,
    private val viewModel: AccountSelectionViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(
        delayMillis: Long,
        notifyAssignment: Boolean,
        viewModel: AccountSelectionViewModel,
        @Suppress("UNUSED_PARAMETER") completion: Any?,
    ) : this(delayMillis, notifyAssignment, viewModel)

    suspend operator fun invoke() {
        delay(delayMillis)
        if (notifyAssignment) {
            viewModel.eventLiveData.setValueOnMainThread(ConsumableValue(Unit))
        }
        viewModel.navigationDelegate.popBackStackTo()
    }
}
