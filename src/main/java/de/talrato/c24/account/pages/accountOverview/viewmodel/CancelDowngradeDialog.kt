/*
 * Tracks a click on cancelling a plan downgrade, posts a confirmation dialog, and then tracks that
 * the alert was shown. The dialog message is filled with the display name of the upcoming
 * downgrade plan and the name of the current plan, both read from uiState. Either one can be null
 * when it is not loaded. As in the action handler, the class is a suspend function of
 * CoroutineScope whose invoke(scope) ignores the scope.
 */
package de.talrato.c24.account.pages.accountOverview.viewmodel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.c24.bankapp.R

class CancelDowngradeDialog(private val viewModel: AccountOverviewViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Called from launch blocks with the continuation slot still filled in; it is not used.
     */
    constructor(viewModel: AccountOverviewViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?) : this(viewModel)

    suspend operator fun invoke() {
        trackMatomoEvent(viewModel.tracker, viewModel.trackingScreen, "click", "buttonDowngradeCancel")
        // The dialog is wrapped in a ConsumableValue, so the observer handles it once.
        viewModel.mutableDialogs.value = ConsumableValue(
            DialogData(
                title = viewModel.app.getString(R.string.account_overview_cancel_downgrade_dialog_title),
                message = viewModel.app.getString(
                    R.string.account_overview_cancel_downgrade_dialog_content,
                    viewModel.uiState.upcomingAccountPlanDowngrade?.accountPlanKey?.displayName,
                    viewModel.uiState.accountPlan?.name,
                ),
                positiveButton = viewModel.app.getString(R.string.account_overview_cancel_downgrade_dialog_positive_button),
                negativeButton = viewModel.app.getString(R.string.account_overview_cancel_downgrade_dialog_cancel_button),
            ),
        )
        // The "shown" event is sent right after the dialog value is posted, not when the UI
        // actually draws it.
        trackMatomoEvent(viewModel.tracker, viewModel.trackingScreen, "shown", "alertDowngradeCancel")
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
