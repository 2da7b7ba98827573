/*
 * Job run on the success button that first sends a Matomo event using the view model's
 * closure-success category, click action and button name, then asks NavigationUtils2 to pop the
 * back stack to the overdraft settings graph. A NavigateBackToOverviewAction is handed over as the
 * pop callback, so the overview navigation is tied to that pop. Tracking comes before navigation,
 * so the event is sent while this screen is still active.
 */
package de.talrato.c24.account.pages.overdraftSettings.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.overdraftSettings.viewmodel.OverdraftSettingsTerminateViewModel.Companion.BUTTON_SUCCESS
import de.talrato.c24.account.pages.overdraftSettings.viewmodel.OverdraftSettingsTerminateViewModel.Companion.CLICK
import de.talrato.c24.account.pages.overdraftSettings.viewmodel.OverdraftSettingsTerminateViewModel.Companion.OVERDRAFT_CLOSURE_SUCCESS
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.NavigationUtils2
import kotlinx.coroutines.CoroutineScope

class TrackAndNavigateJob(val viewModel: OverdraftSettingsTerminateViewModel) : suspend (CoroutineScope) -> Unit {

    suspend operator fun invoke() {
        val viewModel = viewModel

        viewModel.tracker.trackMatomoEvent(
            category = OVERDRAFT_CLOSURE_SUCCESS,
            action = CLICK,
            name = BUTTON_SUCCESS
        )

        val onPopStack = NavigateBackToOverviewAction(viewModel)

        NavigationUtils2.popBackStackTo(
            viewModel.navigationDelegate,
            R.id.nav_graph_overdraft_settings,
            true,
            null,
            onPopStack
        )
    }

    /**
     * The coroutine scope argument is ignored; the work always runs in the no-argument overload.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
